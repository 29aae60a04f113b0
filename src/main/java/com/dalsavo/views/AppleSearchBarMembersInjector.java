/*
 * Dagger members injector that sets an AppleSearchBar's analytics field. create and the
 * constructor only keep the provider, and each injectMembers call reads provider.get() into the
 * given instance.
 */
package com.dalsavo.views;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppleSearchBarMembersInjector implements MembersInjector<AppleSearchBar> {
  private final Provider<AnalyticsTracker> provider;

  public AppleSearchBarMembersInjector(Provider<AnalyticsTracker> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AppleSearchBar> create(Provider<AnalyticsTracker> provider) {
    return new AppleSearchBarMembersInjector(provider);
  }

  @Override
  public void injectMembers(AppleSearchBar instance) {
    // A null instance is rejected before provider.get() runs, so no tracker is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = provider.get();
  }
}
