/*
 * Supplies a CategoryViewModel.CategoryViewModelFactory built by AppModule from a
 * CategoryRepository and a TransactionRepository. The two providers are kept from construction and
 * consulted again on every get(), so this class holds no instance of its own and adds only a
 * non-null check on the module's result.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.CategoryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryViewModelProvider implements Factory<CategoryViewModel.CategoryViewModelFactory> {
  private final AppModule module;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public CategoryViewModelProvider(
      AppModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    // These asserts catch a null provider only when JVM assertions are enabled; without them the
    // null is stored and get() later throws NullPointerException.
    assert module != null;
    this.module = module;
    assert categoryRepositoryProvider != null;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public CategoryViewModel.CategoryViewModelFactory get() {
    return provideCategoryViewModel();
  }

  public CategoryViewModel.CategoryViewModelFactory provideCategoryViewModel() {
    // The category repository is fetched before the transaction repository; a null factory from
    // the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoryViewModelFactory(
            categoryRepositoryProvider.get(), transactionRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryViewModel.CategoryViewModelFactory> create(
      AppModule module,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new CategoryViewModelProvider(
        module, categoryRepositoryProvider, transactionRepositoryProvider);
  }
}
