/*
 * Dagger factory for IncomeRepository. On each get it pulls a RealmDataSource and an IncomeService
 * from the stored providers and passes both, in that order, to the repository constructor.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.service.IncomeService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IncomeRepositoryFactory implements Factory<IncomeRepository> {
  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<IncomeService> incomeServiceProvider;

  public IncomeRepositoryFactory(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<IncomeService> incomeServiceProvider) {
    // The null checks depend on assertions being enabled. Otherwise a missing provider surfaces as
    // a NullPointerException in get.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert incomeServiceProvider != null;
    this.incomeServiceProvider = incomeServiceProvider;
  }

  @Override
  public IncomeRepository get() {
    return new IncomeRepository(
        localDataSourceProvider.get(), incomeServiceProvider.get());
  }

  public static Factory<IncomeRepository> create(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<IncomeService> incomeServiceProvider) {
    return new IncomeRepositoryFactory(localDataSourceProvider, incomeServiceProvider);
  }
}
