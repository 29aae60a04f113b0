/*
 * Builds TransactionRepository for dependency injection: create stores four providers, and each
 * get call pulls routes, a RealmManager, a RealmTransformerBuilder and a Retrofit from them and
 * returns a new repository, with no caching in this class.
 */
package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<RealmManager> realmProvider;
  private final Provider<RealmTransformerBuilder> transformerBuilderProvider;
  private final Provider<Retrofit> retrofitProvider;

  public TransactionRepository_Factory(
          Provider<DalsaVoAPIRoutes> routesProvider,
          Provider<RealmManager> realmProvider,
          Provider<RealmTransformerBuilder> transformerBuilderProvider,
          Provider<Retrofit> retrofitProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert transformerBuilderProvider != null;
    this.transformerBuilderProvider = transformerBuilderProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionRepository get() {
    // The arguments follow the repository constructor's order: routes, Realm manager, transformer
    // builder, Retrofit.
    return new TransactionRepository(
            routesProvider.get(), realmProvider.get(), transformerBuilderProvider.get(), retrofitProvider.get());
  }

  public static Factory<TransactionRepository> create(
          Provider<DalsaVoAPIRoutes> routesProvider,
          Provider<RealmManager> realmProvider,
          Provider<RealmTransformerBuilder> transformerBuilderProvider,
          Provider<Retrofit> retrofitProvider) {
    return new TransactionRepository_Factory(routesProvider, realmProvider, transformerBuilderProvider, retrofitProvider);
  }
}
