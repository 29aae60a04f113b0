/*
 * Dagger factory for the BudgetRepository that the module's provideBudgetRepository builds from
 * the local data source and the budget service. Nothing is kept here, so each get() asks both
 * providers and the module again.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.BudgetRepository;
import com.dalsavo.core.service.BudgetService;

public final class ProvideBudgetRepositoryFactory implements dagger.internal.Factory<BudgetRepository>  {

  private final AppModule module;

  private final javax.inject.Provider<RealmDataSource> localDataSourceProvider;

  private final javax.inject.Provider<BudgetService> budgetServiceProvider;

  @Override public BudgetRepository get() {
    return provideBudgetRepository();
  }

  /**
   * Assertions run only when enabled; otherwise a null argument is stored and fails at get().
   */
  public ProvideBudgetRepositoryFactory(AppModule module,
                                             javax.inject.Provider<RealmDataSource> localDataSourceProvider,
                                             javax.inject.Provider<BudgetService> budgetServiceProvider) {
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert budgetServiceProvider != null;
    this.budgetServiceProvider = budgetServiceProvider;
  }

  public BudgetRepository provideBudgetRepository() {
    // The data source is read before the budget service; a null from the module throws
    // NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBudgetRepository(localDataSourceProvider.get(), budgetServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor.
   */
  public static dagger.internal.Factory<BudgetRepository> create(AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<BudgetService> budgetServiceProvider) {
    return new ProvideBudgetRepositoryFactory(
        module,
        localDataSourceProvider,
        budgetServiceProvider);
  }
}
