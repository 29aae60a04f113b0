/*
 * Dagger factory for TransactionRepository. create and the constructor only store the two
 * providers. Each get requests a RealmDataSource and a TransactionService from them and builds a
 * new repository, so any sharing of those instances is decided by the providers.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.service.TransactionService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  public TransactionRepositoryFactory(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<TransactionService> transactionServiceProvider) {
    // These asserts only guard against null when assertions are enabled. Otherwise a null provider
    // is kept and get throws NullPointerException.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
  }

  @Override
  public TransactionRepository get() {
    return new TransactionRepository(
        localDataSourceProvider.get(), transactionServiceProvider.get());
  }

  public static Factory<TransactionRepository> create(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<TransactionService> transactionServiceProvider) {
    return new TransactionRepositoryFactory(localDataSourceProvider, transactionServiceProvider);
  }
}
