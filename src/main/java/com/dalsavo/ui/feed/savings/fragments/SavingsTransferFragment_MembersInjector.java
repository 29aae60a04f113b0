/*
 * Injects a SavingsTransferFragment: injectHelper receives the AnalyticsTracker provider, and
 * viewModelFactory is set from the factory provider's get(). Both providers are fixed at
 * construction, through the constructor or create.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class SavingsTransferFragment_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<AnalyticsTracker> appPreferencesProvider;

  private final javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  public SavingsTransferFragment_MembersInjector(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    // These assertions only guard when enabled with -ea; otherwise null providers are kept and
    // fail at first use in injectFragment.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<SavingsTransferFragment> create(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    return new SavingsTransferFragment_MembersInjector(appPreferencesProvider, savingsViewModelFactoryProvider);
  }

  /**
   * A null argument survives the cast and reaches the explicit check; an object of another type
   * throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((SavingsTransferFragment) instance);
  }

  public void injectFragment(SavingsTransferFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Helper injection comes before the field assignment, and the factory provider is queried on
    // each call.
    FragmentMembersInjector.injectHelper(instance, appPreferencesProvider);
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
  }
}
