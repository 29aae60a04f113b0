package com.dalsavo.containers.interstitials.fingerprint;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

public final class FingerprintInterstitialFragmentMembersInjector implements a.a_2<FingerprintInterstitialFragment> {
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private final javax.a.a_2<SecurePrefs> biometricHelperProvider;

  public FingerprintInterstitialFragmentMembersInjector(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<SecurePrefs> biometricHelperProvider) {  
    // These asserts run only with JVM assertions enabled. A null provider otherwise surfaces at
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert biometricHelperProvider != null;
    this.biometricHelperProvider = biometricHelperProvider;
  }

  public static a.a_2<FingerprintInterstitialFragment> create(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<SecurePrefs> biometricHelperProvider) {  
      return new FingerprintInterstitialFragmentMembersInjector(analyticsProvider, biometricHelperProvider);
  }

  @Override
  public void injectMembers(FingerprintInterstitialFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set first through the shared helper, then this class's own fields.
    // analyticsProvider is given to the helper and also read again for the analytics field.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // submitClicked writes the fingerprint preference through this object.
    instance.biometricHelper = biometricHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
