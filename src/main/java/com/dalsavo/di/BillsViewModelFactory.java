package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BillRepository;
import com.dalsavo.core.viewmodels.BillsViewModel;

public final class BillsViewModelFactory implements a.a.b_2<BillsViewModel.ViewModelFactory>  {

  private final AppModule module;

  private final javax.a.a_2<BillRepository> billsRepositoryProvider;

  private final javax.a.a_2<RealmDataSource> localDataSourceProvider;

  @Override public BillsViewModel.ViewModelFactory get() {
    return provideBillsViewModelFactory();
  }

  public BillsViewModelFactory(AppModule module,
                                          javax.a.a_2<BillRepository> billsRepositoryProvider,
                                          javax.a.a_2<RealmDataSource> localDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert billsRepositoryProvider != null;
    this.billsRepositoryProvider = billsRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public BillsViewModel.ViewModelFactory provideBillsViewModelFactory() {
    return a.a.d_2.a(
        module.provideBillsViewModelFactory(billsRepositoryProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BillsViewModel.ViewModelFactory> create(
      AppModule module,
      javax.a.a_2<BillRepository> billsRepositoryProvider,
      javax.a.a_2<RealmDataSource> localDataSourceProvider) {
    return new BillsViewModelFactory(
        module,
        billsRepositoryProvider,
        localDataSourceProvider);
  }
}
