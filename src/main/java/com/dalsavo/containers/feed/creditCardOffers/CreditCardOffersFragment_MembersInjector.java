/*
 * Fills a CreditCardOffersFragment's dependencies from two providers. The base-class helper
 * injection runs first, then the fragment's own analyticsTracker and helper fields are assigned.
 * create is a factory that returns a new injector wrapping the given providers.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardOffersFragment_MembersInjector implements MembersInjector<CreditCardOffersFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<RealmQueries> helperProvider;

  public CreditCardOffersFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider, Provider<RealmQueries> helperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, when get is called.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CreditCardOffersFragment> create(Provider<AnalyticsTracker> trackerProvider, Provider<RealmQueries> helperProvider) {
    return new CreditCardOffersFragment_MembersInjector(trackerProvider, helperProvider);
  }

  @Override
  public void injectMembers(CreditCardOffersFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker provider is also passed to the base injection, and get is called again on the
    // next line, so whether both receive the same tracker depends on the provider.
    FragmentMembersInjector.injectHelper(instance, trackerProvider);
    instance.analyticsTracker = trackerProvider.get();
    instance.helper = helperProvider.get();
  }
}
