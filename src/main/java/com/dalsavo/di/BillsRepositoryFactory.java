/*
 * Dagger factory for BillRepository: each get() pulls a RealmDataSource and a BillsService from
 * their providers and passes them to AppModule.provideBillsRepository, so every call builds a new
 * repository. A null result throws a NullPointerException. Nothing is cached in this class, so any
 * scoping has to come from whatever wraps it.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.service.BillsService;

public final class BillsRepositoryFactory implements dagger.internal.Factory<BillRepository>  {

  private final AppModule module;

  private final javax.inject.Provider<RealmDataSource> localDataSourceProvider;

  private final javax.inject.Provider<BillsService> billsServiceProvider;

  @Override public BillRepository get() {
    return provideBillsRepository();
  }

  public BillsRepositoryFactory(AppModule module,
                                           javax.inject.Provider<RealmDataSource> localDataSourceProvider,
                                           javax.inject.Provider<BillsService> billsServiceProvider) {
    // These assertions run only when assertions are enabled; otherwise a null argument surfaces at
    // the first get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert billsServiceProvider != null;
    this.billsServiceProvider = billsServiceProvider;
  }

  public BillRepository provideBillsRepository() {
    // Arguments are evaluated left to right, so the local-source provider is called before the
    // service provider.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBillsRepository(localDataSourceProvider.get(), billsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BillRepository> create(AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<BillsService> billsServiceProvider) {
    return new BillsRepositoryFactory(
        module,
        localDataSourceProvider,
        billsServiceProvider);
  }
}
