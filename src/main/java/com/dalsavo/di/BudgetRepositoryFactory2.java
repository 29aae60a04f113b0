package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BudgetRepository;
import com.dalsavo.core.service.BudgetService;

public final class BudgetRepositoryFactory2 implements a.a.b_2<BudgetRepository>  {

  private final AppModule module;

  private final javax.a.a_2<RealmDataSource> localDataSourceProvider;

  private final javax.a.a_2<BudgetService> budgetServiceProvider;

  @Override public BudgetRepository get() {
    return provideBudgetRepository();
  }

  public BudgetRepositoryFactory2(AppModule module,
                                             javax.a.a_2<RealmDataSource> localDataSourceProvider,
                                             javax.a.a_2<BudgetService> budgetServiceProvider) {
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert budgetServiceProvider != null;
    this.budgetServiceProvider = budgetServiceProvider;
  }

  public BudgetRepository provideBudgetRepository() {
    return a.a.d_2.a(
        module.provideBudgetRepository(localDataSourceProvider.get(), budgetServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BudgetRepository> create(AppModule module,
      javax.a.a_2<RealmDataSource> localDataSourceProvider,
      javax.a.a_2<BudgetService> budgetServiceProvider) {
    return new BudgetRepositoryFactory2(
        module,
        localDataSourceProvider,
        budgetServiceProvider);
  }
}
