package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.service.BillsService;

public final class BillsRepositoryFactory implements a.a.b_2<BillRepository>  {

  private final AppModule module;

  private final javax.a.a_2<RealmDataSource> localDataSourceProvider;

  private final javax.a.a_2<BillsService> billsServiceProvider;

  @Override public BillRepository get() {
    return provideBillsRepository();
  }

  public BillsRepositoryFactory(AppModule module,
                                           javax.a.a_2<RealmDataSource> localDataSourceProvider,
                                           javax.a.a_2<BillsService> billsServiceProvider) {
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert billsServiceProvider != null;
    this.billsServiceProvider = billsServiceProvider;
  }

  public BillRepository provideBillsRepository() {
    return a.a.d_2.a(
        module.provideBillsRepository(localDataSourceProvider.get(), billsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BillRepository> create(AppModule module,
      javax.a.a_2<RealmDataSource> localDataSourceProvider,
      javax.a.a_2<BillsService> billsServiceProvider) {
    return new BillsRepositoryFactory(
        module,
        localDataSourceProvider,
        billsServiceProvider);
  }
}
