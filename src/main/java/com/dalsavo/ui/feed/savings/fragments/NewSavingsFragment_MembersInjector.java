/*
 * Supplies NewSavingsFragment with its helper and view-model factory from two providers held since
 * construction; injectFragment is where they are read.
 */
package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

/**
 * create and injectFragment are typed to NewSavingsFragment. appPreferencesProvider carries
 * AnalyticsTracker, which is handed to FragmentMembersInjector.injectHelper.
 */
public final class NewSavingsFragment_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<AnalyticsTracker> appPreferencesProvider;

  private final javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  public NewSavingsFragment_MembersInjector(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; without
    // -ea a null provider is stored and fails only at its first use.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
  }

  public static dagger.MembersInjector<NewSavingsFragment> create(
      javax.inject.Provider<AnalyticsTracker> appPreferencesProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    return new NewSavingsFragment_MembersInjector(appPreferencesProvider, savingsViewModelFactoryProvider);
  }

  /**
   * Casting lets a wrong type fail with ClassCastException, while null passes the cast and is
   * rejected in injectFragment.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((NewSavingsFragment) instance);
  }

  public void injectFragment(NewSavingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, appPreferencesProvider);
    // get() is called on every injection, so each injected fragment receives whatever factory the
    // provider returns at that moment.
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
  }
}
