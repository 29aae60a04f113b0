/*
 * Dagger factory that builds a LoansRepository from a RealmDataSource and a LoansService. Both are
 * read from their providers on each get() and passed to provideLoansRepository in that order. The
 * module's result is checked for null, so a null return surfaces as a NullPointerException with
 * the message below.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.features.loans.LoansRepository;
import com.dalsavo.features.loans.LoansService;

public final class ProvideLoansRepositoryFactory implements dagger.internal.Factory<LoansRepository> {
  private final AppModule module;

  private final javax.inject.Provider<RealmDataSource> localDataSourceProvider;

  private final javax.inject.Provider<LoansService> loansServiceProvider;

  public ProvideLoansRepositoryFactory(
      AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<LoansService> loansServiceProvider) {
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert loansServiceProvider != null;
    this.loansServiceProvider = loansServiceProvider;
  }

  @Override
  public LoansRepository get() {
    // Both providers are called on every get(), so whether repositories share a data source or
    // service depends on how those providers are scoped.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLoansRepository(localDataSourceProvider.get(), loansServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LoansRepository> create(
      AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<LoansService> loansServiceProvider) {
    return new ProvideLoansRepositoryFactory(module, localDataSourceProvider, loansServiceProvider);
  }
}
