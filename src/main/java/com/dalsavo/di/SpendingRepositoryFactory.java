/*
 * Builds a SpendingRepository on each get() by fetching a RealmDataSource and a SpendingService
 * from their providers and passing both to module.provideSpendingRepository. A null repository is
 * rejected at once. Apart from the module and the two providers, it keeps no state.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.SpendingRepository;
import com.dalsavo.core.service.SpendingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpendingRepositoryFactory implements Factory<SpendingRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<SpendingService> spendingServiceProvider;

  public SpendingRepositoryFactory(
      AppModule module,
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SpendingService> spendingServiceProvider) {
    // Java asserts are skipped unless assertions are enabled, so these checks may not stop a null
    // argument at construction time.
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert spendingServiceProvider != null;
    this.spendingServiceProvider = spendingServiceProvider;
  }

  @Override
  public SpendingRepository get() {
    return provideSpendingRepository();
  }

  public SpendingRepository provideSpendingRepository() {
    // Arguments are evaluated left to right: the local source is obtained first, then the service;
    // an exception from either provider prevents the module call. A null repository throws
    // NullPointerException with this message.
    return checkNotNull(
        module.provideSpendingRepository(localDataSourceProvider.get(), spendingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, returning the instance typed as Factory<SpendingRepository>.
   */
  public static Factory<SpendingRepository> create(
      AppModule module,
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SpendingService> spendingServiceProvider) {
    return new SpendingRepositoryFactory(module, localDataSourceProvider, spendingServiceProvider);
  }
}
