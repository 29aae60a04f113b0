/*
 * Produces the TransactionDetailViewModel.Factory used to obtain TransactionDetailViewModel
 * instances. Each get() pulls a TransactionRepository and a BillRepository from their providers
 * and passes them to module.provideTransactionDetailViewModelFactory, rejecting a null result. The
 * class holds only the module and the two providers, so repeated calls repeat the whole lookup.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.data.source.repository.TransactionRepository;
import com.dalsavo.core.viewmodels.TransactionDetailViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionDetailViewModelProviderFactory
    implements Factory<TransactionDetailViewModel.Factory> {
  private final AppModule module;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Holds the provider of the BillRepository that the module receives as its second argument.
   */
  private final Provider<BillRepository> transactionDetailRepositoryProvider;

  public TransactionDetailViewModelProviderFactory(
      AppModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BillRepository> transactionDetailRepositoryProvider) {
    // Java assert checks work only when assertions are enabled, so with them off a null module or
    // provider surfaces at the first get().
    assert module != null;
    this.module = module;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert transactionDetailRepositoryProvider != null;
    this.transactionDetailRepositoryProvider = transactionDetailRepositoryProvider;
  }

  @Override
  public TransactionDetailViewModel.Factory get() {
    return provideTransactionDetailViewModelProvider();
  }

  public TransactionDetailViewModel.Factory provideTransactionDetailViewModelProvider() {
    // The transaction repository is obtained first and the bill repository second, in
    // left-to-right argument order; an exception from either provider stops the call before the
    // module runs. A null result throws NullPointerException with this message.
    return checkNotNull(
        module.provideTransactionDetailViewModelFactory(
            transactionRepositoryProvider.get(), transactionDetailRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same instance the constructor would build, typed as
   * Factory<TransactionDetailViewModel.Factory>.
   */
  public static Factory<TransactionDetailViewModel.Factory> create(
      AppModule module,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BillRepository> transactionDetailRepositoryProvider) {
    return new TransactionDetailViewModelProviderFactory(
        module, transactionRepositoryProvider, transactionDetailRepositoryProvider);
  }
}
