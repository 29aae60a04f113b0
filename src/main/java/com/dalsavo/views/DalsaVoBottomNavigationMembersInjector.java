package com.dalsavo.views;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * This is a Dagger members injector for DalsaVoBottomNavigation. Each injection calls
 * provider.get() once and stores the result in analytics.
 */
public final class DalsaVoBottomNavigationMembersInjector implements MembersInjector<DalsaVoBottomNavigation> {
  private final Provider<AnalyticsTracker> provider;

  public DalsaVoBottomNavigationMembersInjector(Provider<AnalyticsTracker> provider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider fails at
    // injection time.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DalsaVoBottomNavigation> create(Provider<AnalyticsTracker> provider) {
    return new DalsaVoBottomNavigationMembersInjector(provider);
  }

  @Override
  public void injectMembers(DalsaVoBottomNavigation instance) {
    // A null target fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = provider.get();
  }
}
