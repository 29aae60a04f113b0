/*
 * Injects a BillsFragment in two steps. First it passes the AnalyticsTracker provider to the
 * shared fragment injector, then it stores a BillsViewModel.ViewModelFactory read from the second
 * provider. Both providers are kept for the injector's lifetime, and each injectMembers call reads
 * the factory provider once. injectFragment is an alias.
 */
package com.dalsavo.ui.feed.bills;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BillsViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillsFragment_MembersInjector implements MembersInjector<BillsFragment> {
  private final Provider<AnalyticsTracker> configProvider;
  private final Provider<BillsViewModel.ViewModelFactory> factoryProvider;

  /**
   * The null checks only run with assertions enabled; without them a null provider would fail at
   * its first use instead.
   */
  public BillsFragment_MembersInjector(Provider<AnalyticsTracker> configProvider, Provider<BillsViewModel.ViewModelFactory> factoryProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BillsFragment> create(Provider<AnalyticsTracker> configProvider, Provider<BillsViewModel.ViewModelFactory> factoryProvider) {
      return new BillsFragment_MembersInjector(configProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BillsFragment instance) {
    // A null fragment throws before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared fragment fields are set before the view-model factory, so the base part is ready
    // first.
    FragmentMembersInjector.injectHelper(instance, configProvider);
    // get() is called on each injection; whether a new factory is created each time depends on how
    // the provider is bound.
    instance.viewModelFactory = factoryProvider.get();
  }

  public void injectFragment(BillsFragment instance) {
    injectMembers(instance);
  }
}
