/*
 * Dagger factory for BillsViewModel.ViewModelFactory: each get() takes a BillRepository and a
 * RealmDataSource from their providers and hands them to AppModule.provideBillsViewModelFactory. A
 * null result throws a NullPointerException, and nothing is cached, so repeated calls build new
 * factories.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.viewmodels.BillsViewModel;

public final class BillsViewModelFactory implements dagger.internal.Factory<BillsViewModel.ViewModelFactory>  {

  private final AppModule module;

  private final javax.inject.Provider<BillRepository> billsRepositoryProvider;

  private final javax.inject.Provider<RealmDataSource> localDataSourceProvider;

  @Override public BillsViewModel.ViewModelFactory get() {
    return provideBillsViewModelFactory();
  }

  public BillsViewModelFactory(AppModule module,
                                          javax.inject.Provider<BillRepository> billsRepositoryProvider,
                                          javax.inject.Provider<RealmDataSource> localDataSourceProvider) {
    // Assertions run only when they are enabled; otherwise a null provider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert billsRepositoryProvider != null;
    this.billsRepositoryProvider = billsRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public BillsViewModel.ViewModelFactory provideBillsViewModelFactory() {
    // The repository provider is called before the local-source provider; a provider that builds a
    // new RealmDataSource each time gives the repository and the factory separate instances.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBillsViewModelFactory(billsRepositoryProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BillsViewModel.ViewModelFactory> create(
      AppModule module,
      javax.inject.Provider<BillRepository> billsRepositoryProvider,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider) {
    return new BillsViewModelFactory(
        module,
        billsRepositoryProvider,
        localDataSourceProvider);
  }
}
