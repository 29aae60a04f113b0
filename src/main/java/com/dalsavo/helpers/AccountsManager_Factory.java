package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new AccountsManager on every get(), pulling each dependency from its own provider.
 */
public final class AccountsManager_Factory implements Factory<AccountsManager> {
  private final Provider<RealmManager> realmProvider;
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<RealmTransformerBuilder> transformerBuilderProvider;
  private final Provider<ImageLoader> storeProvider;
  private final Provider<RealmQueries> statusNotifierProvider;

  public AccountsManager_Factory(Provider<RealmManager> realmProvider,
                                 Provider<DalsaVoAPIRoutes> routesProvider,
                                 Provider<RealmTransformerBuilder> transformerBuilderProvider,
                                 Provider<ImageLoader> storeProvider,
                                 Provider<RealmQueries> statusNotifierProvider) {
    this.realmProvider = realmProvider;
    this.routesProvider = routesProvider;
    this.transformerBuilderProvider = transformerBuilderProvider;
    this.storeProvider = storeProvider;
    this.statusNotifierProvider = statusNotifierProvider;
  }

  @Override public AccountsManager get() {
    return new AccountsManager(realmProvider.get(), routesProvider.get(), transformerBuilderProvider.get(),
        storeProvider.get(), statusNotifierProvider.get());
  }

  public static Factory<AccountsManager> create(Provider<RealmManager> realmProvider,
                                                Provider<DalsaVoAPIRoutes> routesProvider,
                                                Provider<RealmTransformerBuilder> transformerBuilderProvider,
                                                Provider<ImageLoader> storeProvider,
                                                Provider<RealmQueries> statusNotifierProvider) {
    return new AccountsManager_Factory(realmProvider, routesProvider, transformerBuilderProvider, storeProvider,
        statusNotifierProvider);
  }
}
