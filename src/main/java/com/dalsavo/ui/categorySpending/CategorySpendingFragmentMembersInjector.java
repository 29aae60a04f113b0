/*
 * Dagger MembersInjector that fills the dependency fields of a CategorySpendingFragment after the
 * fragment has been created. The three Providers are captured once at construction. Each
 * injectMembers call hands the fragment and the analytics provider to
 * FragmentMembersInjector.injectHelper. It then reads one value each from the view-model-factory
 * and repository providers and assigns them to the fragment's fields.
 */
package com.dalsavo.ui.categorySpending;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.CategoryViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CategorySpendingFragmentMembersInjector
    implements MembersInjector<CategorySpendingFragment> {
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider;

  private final Provider<TransactionRepository> dataSourceProvider;

  public CategorySpendingFragmentMembersInjector(
      Provider<AnalyticsTracker> helperProvider,
      Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider,
      Provider<TransactionRepository> dataSourceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, inside injectMembers.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert categoryViewModelProvider != null;
    this.categoryViewModelProvider = categoryViewModelProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<CategorySpendingFragment> create(
      Provider<AnalyticsTracker> helperProvider,
      Provider<CategoryViewModel.CategoryViewModelFactory> categoryViewModelProvider,
      Provider<TransactionRepository> dataSourceProvider) {
    return new CategorySpendingFragmentMembersInjector(
        helperProvider, categoryViewModelProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(CategorySpendingFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper is injected before the fragment's own fields. Both fields are then assigned
    // directly, so the fragment must not declare them private.
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    instance.viewModelFactory = categoryViewModelProvider.get();
    instance.transactionRepository = dataSourceProvider.get();
  }
}
