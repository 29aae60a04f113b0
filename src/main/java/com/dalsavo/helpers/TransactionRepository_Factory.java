package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import retrofit2.Retrofit;

/**
 * Each get() asks every provider for its value at that moment and builds a new
 * TransactionRepository.
 */
public final class TransactionRepository_Factory implements a.a.b_2<TransactionRepository> {
  private final javax.a.a_2<DalsaVoAPIRoutes> routesProvider;
  private final javax.a.a_2<RealmManager> realmProvider;
  private final javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider;
  private final javax.a.a_2<Retrofit> retrofitProvider;

  public TransactionRepository_Factory(
          javax.a.a_2<DalsaVoAPIRoutes> routesProvider,
          javax.a.a_2<RealmManager> realmProvider,
          javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider,
          javax.a.a_2<Retrofit> retrofitProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until get() is called.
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
    return new TransactionRepository(
            routesProvider.get(), realmProvider.get(), transformerBuilderProvider.get(), retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor with the same four providers.
   */
  public static a.a.b_2<TransactionRepository> create(
          javax.a.a_2<DalsaVoAPIRoutes> routesProvider,
          javax.a.a_2<RealmManager> realmProvider,
          javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider,
          javax.a.a_2<Retrofit> retrofitProvider) {
    return new TransactionRepository_Factory(routesProvider, realmProvider, transformerBuilderProvider, retrofitProvider);
  }
}
