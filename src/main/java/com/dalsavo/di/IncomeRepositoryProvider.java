/*
 * Supplies an IncomeRepository by passing a RealmDataSource and an IncomeService to
 * AppModule.provideIncomeRepository. Nothing is cached here: each get() asks both providers again
 * and runs the module method again, and a null result is turned into a NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.core.service.IncomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeRepositoryProvider implements Factory<IncomeRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDatabaseProvider;

  private final Provider<IncomeService> incomeServiceProvider;

  public IncomeRepositoryProvider(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<IncomeService> incomeServiceProvider) {
    // Null providers are caught only when JVM assertions are enabled; otherwise get() throws
    // NullPointerException later.
    assert module != null;
    this.module = module;
    assert localDatabaseProvider != null;
    this.localDatabaseProvider = localDatabaseProvider;
    assert incomeServiceProvider != null;
    this.incomeServiceProvider = incomeServiceProvider;
  }

  @Override
  public IncomeRepository get() {
    return provideIncomeRepository();
  }

  public IncomeRepository provideIncomeRepository() {
    // The data source is fetched before the service, following left-to-right argument evaluation.
    return Preconditions.checkNotNull(
        module.provideIncomeRepository(
            localDatabaseProvider.get(), incomeServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the arguments go through unchanged.
   */
  public static Factory<IncomeRepository> create(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<IncomeService> incomeServiceProvider) {
    return new IncomeRepositoryProvider(module, localDatabaseProvider, incomeServiceProvider);
  }
}
