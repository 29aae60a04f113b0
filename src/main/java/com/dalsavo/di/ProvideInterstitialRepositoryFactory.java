/*
 * Dagger factory whose get() reads one RealmDataSource and one SecurePrefs from its providers and
 * hands them to the module in that order on each call. A null from the module method fails with a
 * NullPointerException instead of reaching the caller.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.core.data.source.repository.ProfileRepository;
import com.dalsavo.helpers.SecurePrefs;

/**
 * Supplies a ProfileRepository, built by provideInterstitialRepository from
 * the local data source and SecurePrefs.
 */
public final class ProvideInterstitialRepositoryFactory implements dagger.internal.Factory<ProfileRepository> {
  private final AppModule module;

  private final javax.inject.Provider<RealmDataSource> localDataSourceProvider;

  private final javax.inject.Provider<SecurePrefs> preferenceStoreProvider;

  public ProvideInterstitialRepositoryFactory(
      AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is kept
    // and fails on the first get().
    assert module != null;
    this.module = module;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ProfileRepository get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideInterstitialRepository(localDataSourceProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static dagger.internal.Factory<ProfileRepository> create(
      AppModule module,
      javax.inject.Provider<RealmDataSource> localDataSourceProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider) {
    return new ProvideInterstitialRepositoryFactory(
        module, localDataSourceProvider, preferenceStoreProvider);
  }
}
