/*
 * Dagger factory for DailyAverageRepository. It keeps a RealmDataSource provider and a
 * ClarityApiClient provider, and each get combines one fresh result from each provider into a new
 * repository.
 */
package com.dalsavo.core.data.source.repository;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.network.ClarityApiClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyAverageRepositoryFactory implements Factory<DailyAverageRepository> {
  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<ClarityApiClient> apiClientProvider;

  public DailyAverageRepositoryFactory(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<ClarityApiClient> apiClientProvider) {
    // These asserts only run when assertions are enabled. Without them a null provider is only
    // detected by a NullPointerException inside get.
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DailyAverageRepository get() {
    return new DailyAverageRepository(
        localDataSourceProvider.get(), apiClientProvider.get());
  }

  public static Factory<DailyAverageRepository> create(
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<ClarityApiClient> apiClientProvider) {
    return new DailyAverageRepositoryFactory(localDataSourceProvider, apiClientProvider);
  }
}
