/*
 * Dagger injector for an existing savings form: create or the constructor keeps a tracker
 * provider, and injectMembers copies one tracker from it into the form's field.
 */
package com.dalsavo.ui.feed.savings.widgets;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills analyticsHelper on an existing DalsaVoSavingsForm. Every injection calls
 * helperProvider.get() once.
 */
public final class DalsaVoSavingsFormMembersInjector implements MembersInjector<DalsaVoSavingsForm> {
  private final Provider<AnalyticsTracker> helperProvider;

  public DalsaVoSavingsFormMembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // This is a Java assert, so with assertions disabled a null provider is accepted and only
    // fails on the first injectMembers call with a non-null form.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<DalsaVoSavingsForm> create(
      Provider<AnalyticsTracker> helperProvider) {
    return new DalsaVoSavingsFormMembersInjector(helperProvider);}

  @Override
  public void injectMembers(DalsaVoSavingsForm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeat injection overwrites the field; whether the tracker is shared or fresh depends on the
    // provider's binding.
    instance.analyticsHelper = helperProvider.get();
  }
}
