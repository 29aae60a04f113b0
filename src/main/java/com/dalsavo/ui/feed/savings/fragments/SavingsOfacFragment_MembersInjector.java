package com.dalsavo.ui.feed.savings.fragments;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

/**
 * Injects SavingsOfacFragment. appPreferencesProvider carries AnalyticsTracker for
 * FragmentMembersInjector.injectHelper, and the other provider supplies viewModelFactory.
 */
public final class SavingsOfacFragment_MembersInjector
    implements a.a_2 {
  private final javax.a.a_2<AnalyticsTracker> appPreferencesProvider;

  private final javax.a.a_2<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  public SavingsOfacFragment_MembersInjector(
      javax.a.a_2<AnalyticsTracker> appPreferencesProvider,
      javax.a.a_2<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    // Null checks here depend on assertions being enabled. With them off, a null provider fails
    // only when injection calls it.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
  }

  public static a.a_2<SavingsOfacFragment> create(
      javax.a.a_2<AnalyticsTracker> appPreferencesProvider,
      javax.a.a_2<SavingsViewModel.Factory> savingsViewModelFactoryProvider) {
    return new SavingsOfacFragment_MembersInjector(appPreferencesProvider, savingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFragment((SavingsOfacFragment) instance);
  }

  /**
   * Passing null throws NullPointerException before any provider is read. The helper is injected
   * before the factory.
   */
  public void injectFragment(SavingsOfacFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, appPreferencesProvider);
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
  }
}
