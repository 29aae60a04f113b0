/*
 * Injects a BackupTaxWithHoldingInterstitialFragment in two steps, in a fixed order. First the
 * AnalyticsTracker provider is passed to FragmentMembersInjector.injectHelper, then an
 * InterstitialViewModel.Factory is taken from its provider and stored in viewModelFactory. Both
 * providers are captured once and read again on every injectMembers call.
 */
package com.dalsavo.ui.interstitials;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.InterstitialViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BackupTaxWithHoldingInterstitialFragment_MembersInjector implements MembersInjector<BackupTaxWithHoldingInterstitialFragment> {
  private final Provider<AnalyticsTracker> helpersProvider;

  private final Provider<InterstitialViewModel.Factory> viewModelProvider;

  public BackupTaxWithHoldingInterstitialFragment_MembersInjector(Provider<AnalyticsTracker> helpersProvider, Provider<InterstitialViewModel.Factory> viewModelProvider) {  
      // These are Java asserts, which check for null only when assertions are enabled.
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;  
      assert viewModelProvider != null;
     this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackupTaxWithHoldingInterstitialFragment> create(Provider<AnalyticsTracker> helpersProvider, Provider<InterstitialViewModel.Factory> viewModelProvider) {  
      return new BackupTaxWithHoldingInterstitialFragment_MembersInjector(helpersProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BackupTaxWithHoldingInterstitialFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider object is passed through as is; this class never calls get on the tracker
    // provider itself.
    FragmentMembersInjector.injectHelper(instance, helpersProvider);  
    instance.viewModelFactory = viewModelProvider.get();
  }
}
