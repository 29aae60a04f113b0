/*
 * get() routes through provideTrackExpensesPrefsRepository, which pulls a RealmDataSource from its
 * provider, passes it to the module and refuses a null result. create wraps the constructor so
 * wiring code can hold the factory as a plain Factory.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.TrackExpensesPrefsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The product is a TrackExpensesPrefsRepository built from the Realm
 * source. The module is asked again on every get().
 */
public final class ProvideTrackExpensesPrefsRepositoryFactory implements Factory<TrackExpensesPrefsRepository> {
  private final AppModule module;

  private final Provider<RealmDataSource> localDataSourceProvider;

  /**
   * The module and provider are stored unchanged and reused by every later get(); the asserts take
   * effect only when Java assertions are enabled.
   */
  public ProvideTrackExpensesPrefsRepositoryFactory(AppModule module, Provider<RealmDataSource> localDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public TrackExpensesPrefsRepository get() {
    return provideTrackExpensesPrefsRepository();
  }

  public TrackExpensesPrefsRepository provideTrackExpensesPrefsRepository() {
    // Each call fetches a fresh value from localDataSourceProvider before the module runs, so the
    // repository is built from whatever RealmDataSource that provider hands out at that moment; a
    // null repository throws NullPointerException here.
    return checkNotNull(
        module.provideTrackExpensesPrefsRepository(localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object as the constructor would, typed as the Factory interface.
   */
  public static Factory<TrackExpensesPrefsRepository> create(
      AppModule module, Provider<RealmDataSource> localDataSourceProvider) {
    return new ProvideTrackExpensesPrefsRepositoryFactory(module, localDataSourceProvider);
  }
}
