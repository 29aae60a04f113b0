/*
 * Produces the TrackExpensesViewModel.ViewModelFactory that the track-expenses screen uses to
 * obtain its view model. It combines two repositories: a TransactionRepository and a
 * TrackExpensesPrefsRepository, each pulled from its own provider on every get(). Both are passed
 * to module.provideTrackExpensesViewModelFactory, and a null result is rejected. Nothing is cached
 * between calls, so each get() asks both providers and the module again.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.repository.TrackExpensesPrefsRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackExpensesViewModelProviderFactory
        implements Factory<TrackExpensesViewModel.ViewModelFactory> {
  private final AppModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Supplies the TrackExpensesPrefsRepository passed as the second argument to the module.
   */
  private final Provider<TrackExpensesPrefsRepository> budgetRepositoryProvider;

  public TrackExpensesViewModelProviderFactory(
          AppModule module,
          Provider<TransactionRepository> transactionRepositoryProvider,
          Provider<TrackExpensesPrefsRepository> budgetRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise null arguments are kept and cause
    // failures later in provideTrackExpensesViewModelProvider.
    assert module != null;
    this.module = module;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert budgetRepositoryProvider != null;
    this.budgetRepositoryProvider = budgetRepositoryProvider;
  }

  @Override
  public TrackExpensesViewModel.ViewModelFactory get() {
    return provideTrackExpensesViewModelProvider();
  }

  public TrackExpensesViewModel.ViewModelFactory provideTrackExpensesViewModelProvider() {
    // The transaction repository is fetched before the prefs repository because Java evaluates
    // arguments left to right; if either provider throws, the module is not called. A null factory
    // from the module throws NullPointerException with the message below.
    return checkNotNull(
        module.provideTrackExpensesViewModelFactory(
                transactionRepositoryProvider.get(), budgetRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shortcut for the constructor that exposes only the Factory interface, with arguments in the
   * same order.
   */
  public static Factory<TrackExpensesViewModel.ViewModelFactory> create(
          AppModule module,
          Provider<TransactionRepository> transactionRepositoryProvider,
          Provider<TrackExpensesPrefsRepository> budgetRepositoryProvider) {
    return new TrackExpensesViewModelProviderFactory(
            module, transactionRepositoryProvider, budgetRepositoryProvider);
  }
}
