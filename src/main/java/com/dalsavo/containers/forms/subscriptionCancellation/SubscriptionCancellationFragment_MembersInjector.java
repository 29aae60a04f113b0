/*
 * Sets the SubscriptionCancellationFragment's analytics and dataManager fields from two providers,
 * so the fragment receives its tracker and store queries from outside. injectMembers takes one
 * value from each provider for each fragment it fills and rejects a null fragment with a
 * NullPointerException.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionCancellationFragment_MembersInjector implements MembersInjector<SubscriptionCancellationFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<RealmQueries> dataManagerProvider;

  public SubscriptionCancellationFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
                                                          Provider<RealmQueries> dataManagerProvider) {
    // The asserts guard against null providers only when assertions are enabled; otherwise a null
    // provider fails later, in injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SubscriptionCancellationFragment> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<RealmQueries> dataManagerProvider) {
    return new SubscriptionCancellationFragment_MembersInjector(
        analyticsProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionCancellationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // analytics must be set before onFormResult, and dataManager before onViewCreated, which both
    // read these fields without checks.
    instance.analytics = analyticsProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
