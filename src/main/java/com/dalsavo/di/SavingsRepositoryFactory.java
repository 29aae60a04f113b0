/*
 * Builds a SavingsRepository on every get() from two inputs, a RealmDataSource and a
 * SavingsService, each fetched from its own provider and passed to
 * module.provideSavingsRepository. A null repository is rejected on the spot. The class stores no
 * state besides the module and the two providers.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.SavingsRepository;
import com.dalsavo.core.service.SavingsService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavingsRepositoryFactory implements Factory<SavingsRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDataSourceProvider;

  private final Provider<SavingsService> savingsServiceProvider;

  public SavingsRepositoryFactory(
      AppModule module,
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SavingsService> savingsServiceProvider) {
    // Each assert runs only with assertions enabled, so null arguments can slip through and fail
    // later inside provideSavingsRepository.
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert savingsServiceProvider != null;
    this.savingsServiceProvider = savingsServiceProvider;
  }

  @Override
  public SavingsRepository get() {
    return provideSavingsRepository();
  }

  public SavingsRepository provideSavingsRepository() {
    // Java evaluates arguments left to right, so the local data source is fetched before the
    // savings service; if either provider throws, the module is not called. A null result throws
    // NullPointerException with this message.
    return checkNotNull(
        module.provideSavingsRepository(
            localDataSourceProvider.get(), savingsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Shortcut for the three-argument constructor, exposing only the Factory interface.
   */
  public static Factory<SavingsRepository> create(
      AppModule module,
      Provider<RealmDataSource> localDataSourceProvider,
      Provider<SavingsService> savingsServiceProvider) {
    return new SavingsRepositoryFactory(module, localDataSourceProvider, savingsServiceProvider);
  }
}
