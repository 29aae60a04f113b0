/*
 * Injects an AcornsWelcomeFragment by passing its single AnalyticsTracker provider to the shared
 * fragment injector. This class sets no further fields itself, and injectFragment just forwards to
 * injectMembers.
 */
package com.dalsavo.ui.feed.acorns;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcornsWelcomeFragment_MembersInjector
    implements MembersInjector<AcornsWelcomeFragment> {
  private final Provider<AnalyticsTracker> configProvider;

  public AcornsWelcomeFragment_MembersInjector(Provider<AnalyticsTracker> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<AcornsWelcomeFragment> create(Provider<AnalyticsTracker> configProvider) {
      return new AcornsWelcomeFragment_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(AcornsWelcomeFragment instance) {
    // A null fragment fails here with a NullPointerException before the shared injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the shared injector decides when to call get().
    FragmentMembersInjector.injectHelper(instance, configProvider);
  }

  public void injectFragment(AcornsWelcomeFragment instance) {
    injectMembers(instance);
  }
}
