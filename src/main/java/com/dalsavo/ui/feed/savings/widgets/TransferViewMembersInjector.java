/*
 * Dagger injector that gives an existing TransferView its tracker: create or the constructor keeps
 * a provider, and each injectMembers call takes one tracker from it and stores it on the view.
 */
package com.dalsavo.ui.feed.savings.widgets;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransferViewMembersInjector implements MembersInjector<TransferView> {
  private final Provider<AnalyticsTracker> helperProvider;

  public TransferViewMembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // An assert only, so it is active only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<TransferView> create(
      Provider<AnalyticsTracker> helperProvider) {
    return new TransferViewMembersInjector(helperProvider);}

  @Override
  public void injectMembers(TransferView instance) {
    // Null views are rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsHelper = helperProvider.get();
  }
}
