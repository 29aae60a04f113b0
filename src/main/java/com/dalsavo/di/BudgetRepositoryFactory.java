package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.TrackExpensesPrefsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the class name, the product is a TrackExpensesPrefsRepository built from the Realm
 * source. The module is asked again on every get().
 */
public final class BudgetRepositoryFactory implements Factory<TrackExpensesPrefsRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDataSourceProvider;

  public BudgetRepositoryFactory(AppModule module, Provider<RealmDataSource> localDataSourceProvider) {
    // Checked only when assertions are enabled. Otherwise a null is stored and fails at get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TrackExpensesPrefsRepository get() {
    return provideBudgetRepository();
  }

  public TrackExpensesPrefsRepository provideBudgetRepository() {
    // Rejects a null result from the module with NullPointerException.
    return checkNotNull(
        module.provideTrackExpensesPrefsRepository(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackExpensesPrefsRepository> create(
      AppModule module, Provider<RealmDataSource> localDataSourceProvider) {
    return new BudgetRepositoryFactory(module, localDataSourceProvider);
  }
}
