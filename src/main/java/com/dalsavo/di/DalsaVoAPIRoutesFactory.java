/*
 * Dagger factory that builds a DalsaVoAPIRoutes proxy from the Retrofit its provider returns, a
 * new proxy on every get(). A null result throws a NullPointerException; the base URL depends on
 * which Retrofit the provider supplies.
 */
package com.dalsavo.di;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;

import retrofit2.Retrofit;

public final class DalsaVoAPIRoutesFactory implements dagger.internal.Factory<DalsaVoAPIRoutes>  {

  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  @Override public DalsaVoAPIRoutes get() {
    return provideApiRoutes();
  }

  public DalsaVoAPIRoutesFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Assertions run only when they are enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public DalsaVoAPIRoutes provideApiRoutes() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideApiRoutes(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DalsaVoAPIRoutes> create(
      AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DalsaVoAPIRoutesFactory(module, retrofitProvider);
  }
}
