/*
 * Dagger factory for SpendingRepository. It stores a RealmDataSource provider and a
 * SpendingService provider, and each get asks both providers for instances and wraps them in a new
 * repository.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.service.SpendingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpendingRepositoryFactory implements Factory<SpendingRepository> {
  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<SpendingService> spendingServiceProvider;

  public SpendingRepositoryFactory(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SpendingService> spendingServiceProvider) {
    // These asserts are skipped when assertions are disabled. In that case a null provider is kept
    // and throws NullPointerException the first time get runs.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert spendingServiceProvider != null;
    this.spendingServiceProvider = spendingServiceProvider;
  }

  @Override
  public SpendingRepository get() {
    return new SpendingRepository(
        localDataSourceProvider.get(), spendingServiceProvider.get());
  }

  public static Factory<SpendingRepository> create(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SpendingService> spendingServiceProvider) {
    return new SpendingRepositoryFactory(localDataSourceProvider, spendingServiceProvider);
  }
}
