/*
 * Fills a SavingsOfacFragment's helper, through FragmentMembersInjector.injectHelper with the
 * AnalyticsTracker provider, and its viewModelFactory field from the factory provider.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class SavingsOfacFragment_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<AnalyticsTracker> appPreferencesProvider;

  private final javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  public SavingsOfacFragment_MembersInjector(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    // These asserts are skipped unless assertions are enabled, so they cannot be relied on to
    // reject null providers.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<SavingsOfacFragment> create(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    return new SavingsOfacFragment_MembersInjector(appPreferencesProvider, savingsViewModelFactoryProvider);
  }

  /**
   * An object of another class throws ClassCastException; null passes the cast and then hits the
   * explicit check.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((SavingsOfacFragment) instance);
  }

  public void injectFragment(SavingsOfacFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Helper injection runs before the factory assignment, and both providers are read on each
    // call, so injecting the same instance again overwrites viewModelFactory.
    FragmentMembersInjector.injectHelper(instance, appPreferencesProvider);
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
  }
}
