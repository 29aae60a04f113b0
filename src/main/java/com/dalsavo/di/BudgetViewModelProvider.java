/*
 * Builds a BudgetViewModel.BudgetViewModelFactory for injection by pulling five repositories from
 * their providers and handing them to AppModule.provideBudgetViewModelFactory. The providers are
 * stored at construction, and each get() asks all five again, so whether the repositories are
 * shared depends on those providers. A null result from the module is turned into a
 * NullPointerException before it can reach a caller.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.data.source.repository.BudgetRepository;
import com.dalsavo.core.data.source.repository.CategoryRepository;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.BudgetViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BudgetViewModelProvider implements Factory<BudgetViewModel.BudgetViewModelFactory> {
  private final AppModule module;

  private final Provider<BudgetRepository> budgetRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Holds a Provider of BillRepository; its value goes in as the fourth argument to
   * provideBudgetViewModelFactory.
   */
  private final Provider<BillRepository> accountRepositoryProvider;

  private final Provider<IncomeRepository> incomeRepositoryProvider;

  public BudgetViewModelProvider(
      AppModule module,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BillRepository> accountRepositoryProvider,
      Provider<IncomeRepository> incomeRepositoryProvider) {
    // These asserts only run when JVM assertions are enabled; with them off, a null provider is
    // stored and the failure surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert budgetRepositoryProvider != null;
    this.budgetRepositoryProvider = budgetRepositoryProvider;
    assert categoryRepositoryProvider != null;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert incomeRepositoryProvider != null;
    this.incomeRepositoryProvider = incomeRepositoryProvider;
  }

  @Override
  public BudgetViewModel.BudgetViewModelFactory get() {
    return provideBudgetViewModel();
  }

  public BudgetViewModel.BudgetViewModelFactory provideBudgetViewModel() {
    // Java evaluates the arguments left to right, so the budget, category, transaction, bill and
    // income repositories are fetched in that order, all before the module method runs.
    return Preconditions.checkNotNull(
        module.provideBudgetViewModelFactory(
            budgetRepositoryProvider.get(),
            categoryRepositoryProvider.get(),
            transactionRepositoryProvider.get(),
            accountRepositoryProvider.get(),
            incomeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BudgetViewModel.BudgetViewModelFactory> create(
      AppModule module,
      Provider<BudgetRepository> budgetRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BillRepository> accountRepositoryProvider,
      Provider<IncomeRepository> incomeRepositoryProvider) {
    // Same as calling the constructor, with the arguments passed through unchanged in the same
    // order.
    return new BudgetViewModelProvider(
        module,
        budgetRepositoryProvider,
        categoryRepositoryProvider,
        transactionRepositoryProvider,
        accountRepositoryProvider,
        incomeRepositoryProvider);
  }
}
