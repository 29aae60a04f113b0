/*
 * Injects a TransactionDetailFragment from two providers, acting as a Dagger MembersInjector. The
 * AnalyticsTracker provider is handed, unread, to FragmentMembersInjector.injectHelper. The
 * view-model factory is fetched once per injection and stored in vmFactory.
 */
package com.dalsavo.ui.transactions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.TransactionDetailViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dependency injector
 *
 */
public final class TransactionDetailFragmentMembersInjector implements MembersInjector<TransactionDetailFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TransactionDetailViewModel.Factory> viewModelFactoryProvider;

  public TransactionDetailFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TransactionDetailViewModel.Factory> viewModelFactoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails only when it is used during injection.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert viewModelFactoryProvider != null;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransactionDetailFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TransactionDetailViewModel.Factory> viewModelFactoryProvider) {
    return new TransactionDetailFragmentMembersInjector(
        analyticsTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Rejects a null fragment before touching either provider. The helper step runs before vmFactory
   * is set.
   */
  @Override
  public void injectMembers(TransactionDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, analyticsTrackerProvider);
    instance.vmFactory = viewModelFactoryProvider.get();
  }
}
