/*
 * Dagger members injector for the PIN interstitial. It stores one analytics provider;
 * injectMembers rejects a null fragment and passes that provider to the shared fragment helper,
 * assigning no fields itself.
 */
package com.dalsavo.containers.interstitials.pin;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinInterstitialFragmentMembersInjector implements MembersInjector<PinInterstitialFragment> {
  private final Provider<AnalyticsTracker> analytics;

  public PinInterstitialFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider) {
    // Checked only when assertions are enabled.
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
  }

  public static MembersInjector<PinInterstitialFragment> create(Provider<AnalyticsTracker> analyticsProvider) {
    return new PinInterstitialFragmentMembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PinInterstitialFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, analytics);
  }
}
