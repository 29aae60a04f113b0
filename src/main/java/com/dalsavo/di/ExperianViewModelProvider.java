/*
 * Supplies the repository type imported from the viewmodels package, built by
 * AppModule.provideCreditScoreRepository from a RealmDataSource and a service object. Each get()
 * asks both providers again and calls the module again, with a non-null check on the result.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.viewmodels.ExperianRepository;
import com.dalsavo.core.viewmodels.ExperianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperianViewModelProvider implements Factory<ExperianRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDatabaseProvider;

  private final Provider<ExperianService> experianServiceProvider;

  public ExperianViewModelProvider(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<ExperianService> experianServiceProvider) {
    // These asserts reject null providers only when JVM assertions are enabled; otherwise get()
    // later throws NullPointerException.
    assert module != null;
    this.module = module;
    assert localDatabaseProvider != null;
    this.localDatabaseProvider = localDatabaseProvider;
    assert experianServiceProvider != null;
    this.experianServiceProvider = experianServiceProvider;
  }

  @Override
  public ExperianRepository get() {
    return provideExperianViewModel();
  }

  public ExperianRepository provideExperianViewModel() {
    // The local data source is fetched before the service, in argument order; a null repository
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCreditScoreRepository(
            localDatabaseProvider.get(), experianServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperianRepository> create(
      AppModule module,
      Provider<RealmDataSource> localDatabaseProvider,
      Provider<ExperianService> experianServiceProvider) {
    return new ExperianViewModelProvider(module, localDatabaseProvider, experianServiceProvider);
  }
}
