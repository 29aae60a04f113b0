/*
 * Populates a FingerprintInterstitialFragment's dependencies from two providers kept for the
 * injector's lifetime. injectMembers() first hands the fragment and the analytics provider to
 * FragmentMembersInjector.injectHelper for the base fragment's members. It then sets
 * biometricHelper and analytics on the fragment itself.
 */
package com.dalsavo.containers.interstitials.fingerprint;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

public final class FingerprintInterstitialFragmentMembersInjector implements dagger.MembersInjector<FingerprintInterstitialFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<SecurePrefs> biometricHelperProvider;

  public FingerprintInterstitialFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<SecurePrefs> biometricHelperProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert biometricHelperProvider != null;
    this.biometricHelperProvider = biometricHelperProvider;
  }

  public static dagger.MembersInjector<FingerprintInterstitialFragment> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<SecurePrefs> biometricHelperProvider) {  
      return new FingerprintInterstitialFragmentMembersInjector(analyticsProvider, biometricHelperProvider);
  }

  @Override
  public void injectMembers(FingerprintInterstitialFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled before this class's fields; analyticsProvider is passed here and is
    // also read below for this class's own analytics field.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    instance.biometricHelper = biometricHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
