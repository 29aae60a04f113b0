/*
 * Supplies a HistoricalViewModel.HistoricalViewModelFactory by gathering income, spending and
 * transaction repositories from their providers and passing them to
 * AppModule.provideHistoricalViewModelFactory. The providers are fixed at construction and asked
 * again on every get(), so reuse of the repositories is decided by those providers, not here. A
 * null factory from the module is rejected with a NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.HistoricalViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoricalViewModelProvider implements Factory<HistoricalViewModel.HistoricalViewModelFactory> {
  private final AppModule module;

  private final Provider<IncomeRepository> incomeRepositoryProvider;

  /**
   * Holds a Provider of SpendingRepository, passed as the second argument to the module.
   */
  private final Provider<SpendingRepository> historicalRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public HistoricalViewModelProvider(
      AppModule module,
      Provider<IncomeRepository> incomeRepositoryProvider,
      Provider<SpendingRepository> historicalRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled; a null provider otherwise surfaces
    // as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert incomeRepositoryProvider != null;
    this.incomeRepositoryProvider = incomeRepositoryProvider;
    assert historicalRepositoryProvider != null;
    this.historicalRepositoryProvider = historicalRepositoryProvider;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public HistoricalViewModel.HistoricalViewModelFactory get() {
    return provideHistoricalViewModel();
  }

  public HistoricalViewModel.HistoricalViewModelFactory provideHistoricalViewModel() {
    // The arguments are evaluated left to right, so income is fetched first, then spending, then
    // transactions, all before the module call.
    return Preconditions.checkNotNull(
        module.provideHistoricalViewModelFactory(
            incomeRepositoryProvider.get(),
            historicalRepositoryProvider.get(),
            transactionRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoricalViewModel.HistoricalViewModelFactory> create(
      AppModule module,
      Provider<IncomeRepository> incomeRepositoryProvider,
      Provider<SpendingRepository> historicalRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    // Equivalent to the constructor, for callers that use the static form.
    return new HistoricalViewModelProvider(
        module, incomeRepositoryProvider, historicalRepositoryProvider, transactionRepositoryProvider);
  }
}
