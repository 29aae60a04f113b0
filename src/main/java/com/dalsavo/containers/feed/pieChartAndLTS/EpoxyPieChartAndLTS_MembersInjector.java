/*
 * Dagger injector that fills chartHelper on an EpoxyPieChartAndLTS. Each injectMembers call takes
 * a fresh value from the AnalyticsTracker provider, and create builds the injector from that
 * provider.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpoxyPieChartAndLTS_MembersInjector implements MembersInjector<EpoxyPieChartAndLTS> {
  private final Provider<AnalyticsTracker> helperProvider;

  public EpoxyPieChartAndLTS_MembersInjector(
      Provider<AnalyticsTracker> helperProvider) {
    // Checked only when the JVM runs with assertions on; otherwise a null provider fails later in
    // injectMembers.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<EpoxyPieChartAndLTS> create(
      Provider<AnalyticsTracker> helperProvider) {
    return new EpoxyPieChartAndLTS_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(EpoxyPieChartAndLTS instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    instance.chartHelper = helperProvider.get();
  }
}
