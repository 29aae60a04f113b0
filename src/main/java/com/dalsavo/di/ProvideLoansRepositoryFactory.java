package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansService;

/**
 * Supplies LoansRepository from the Realm local data source and LoansService.
 */
public final class ProvideLoansRepositoryFactory implements a.a.b_2<LoansRepository> {
  private final AppModule module;

  private final javax.a.a_2<RealmDataSource> localDataSourceProvider;

  private final javax.a.a_2<LoansService> loansServiceProvider;

  public ProvideLoansRepositoryFactory(
      AppModule module,
      javax.a.a_2<RealmDataSource> localDataSourceProvider,
      javax.a.a_2<LoansService> loansServiceProvider) {
    // Asserts run only when enabled, so a null input otherwise fails later in get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert loansServiceProvider != null;
    this.loansServiceProvider = loansServiceProvider;
  }

  @Override
  public LoansRepository get() {
    // Both providers are read on every call, and nothing is cached here.
    return a.a.d_2.a(
        module.provideLoansRepository(localDataSourceProvider.get(), loansServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<LoansRepository> create(
      AppModule module,
      javax.a.a_2<RealmDataSource> localDataSourceProvider,
      javax.a.a_2<LoansService> loansServiceProvider) {
    return new ProvideLoansRepositoryFactory(module, localDataSourceProvider, loansServiceProvider);
  }
}
