/*
 * Fills three dependencies of a SunsetInterstitialFragment from providers captured at
 * construction. The AnalyticsTracker provider is handed to FragmentMembersInjector.injectHelper,
 * an InterstitialViewModel.Factory is stored in viewModelFactory, and a SessionManager is stored
 * in authHelper. Each injectMembers call repeats these steps in that fixed order, asking the two
 * field providers for values each time.
 */
package com.dalsavo.ui.interstitials;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.InterstitialViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SunsetInterstitialFragment_MembersInjector implements MembersInjector<SunsetInterstitialFragment> {
  private final Provider<AnalyticsTracker> helpersProvider;

  private final Provider<InterstitialViewModel.Factory> viewModelProvider;

  /**
   * Holds the SessionManager provider that feeds the authHelper field.
   */
  private final Provider<SessionManager> interstitialHelpersProvider;

  public SunsetInterstitialFragment_MembersInjector(Provider<AnalyticsTracker> helpersProvider, Provider<InterstitialViewModel.Factory> viewModelProvider, Provider<SessionManager> interstitialHelpersProvider) {  
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;  
      assert viewModelProvider != null;
     this.viewModelProvider = viewModelProvider;  
      assert interstitialHelpersProvider != null;
     this.interstitialHelpersProvider = interstitialHelpersProvider;
  }

  public static MembersInjector<SunsetInterstitialFragment> create(Provider<AnalyticsTracker> helpersProvider, Provider<InterstitialViewModel.Factory> viewModelProvider, Provider<SessionManager> interstitialHelpersProvider) {  
      return new SunsetInterstitialFragment_MembersInjector(helpersProvider, viewModelProvider, interstitialHelpersProvider);
  }

  @Override
  public void injectMembers(SunsetInterstitialFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared fragment injection runs first, before the two fields specific to this fragment
    // are set.
    FragmentMembersInjector.injectHelper(instance, helpersProvider);  
    instance.viewModelFactory = viewModelProvider.get();  
    instance.authHelper = interstitialHelpersProvider.get();
  }
}
