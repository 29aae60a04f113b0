/*
 * Dagger Factory for RealmTransformerBuilder. It keeps two Providers and, on every get(), takes
 * one Retrofit and one RealmManager from them and builds a new builder; create is the static entry
 * point that wires the providers in.
 */
package com.dalsavo.network.transformers.realm;

import dagger.internal.Factory;

import com.dalsavo.helpers.RealmManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RealmTransformerBuilder_Factory implements Factory<RealmTransformerBuilder> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RealmManager> realmHelperProvider;

  public RealmTransformerBuilder_Factory(
      Provider<Retrofit> retrofitProvider, Provider<RealmManager> realmHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public RealmTransformerBuilder get() {
    // The providers are queried on every call, so whether Retrofit and RealmManager are shared is
    // decided by those providers, not here.
    return new RealmTransformerBuilder(retrofitProvider.get(), realmHelperProvider.get());
  }

  public static Factory<RealmTransformerBuilder> create(
      Provider<Retrofit> retrofitProvider, Provider<RealmManager> realmHelperProvider) {
    return new RealmTransformerBuilder_Factory(retrofitProvider, realmHelperProvider);
  }
}
