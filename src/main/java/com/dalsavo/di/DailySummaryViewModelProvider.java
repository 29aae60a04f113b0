/*
 * Supplies a DailySummaryViewModel.Factory made by AppModule.provideDailySummaryViewModelFactory
 * from a TransactionRepository and an IncomeRepository. Each get() asks both providers again and
 * calls the module again; the only extra step is rejecting a null result.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.DailySummaryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested DailySummaryViewModel.Factory is written with its outer class here, because the bare
 * name Factory refers to the Dagger interface imported above.
 */
public final class DailySummaryViewModelProvider implements Factory<DailySummaryViewModel.Factory> {
  private final AppModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<IncomeRepository> incomeRepositoryProvider;

  public DailySummaryViewModelProvider(
      AppModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<IncomeRepository> incomeRepositoryProvider) {
    // Null providers are caught here only when JVM assertions are on.
    assert module != null;
    this.module = module;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert incomeRepositoryProvider != null;
    this.incomeRepositoryProvider = incomeRepositoryProvider;
  }

  @Override
  public DailySummaryViewModel.Factory get() {
    return provideDailySummaryViewModel();
  }

  public DailySummaryViewModel.Factory provideDailySummaryViewModel() {
    // Transactions are fetched before income; a null factory throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDailySummaryViewModelFactory(
            transactionRepositoryProvider.get(), incomeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DailySummaryViewModel.Factory> create(
      AppModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<IncomeRepository> incomeRepositoryProvider) {
    return new DailySummaryViewModelProvider(
        module, transactionRepositoryProvider, incomeRepositoryProvider);
  }
}
