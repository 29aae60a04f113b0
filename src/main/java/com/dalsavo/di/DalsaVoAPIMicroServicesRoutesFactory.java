/*
 * Dagger factory that turns the Retrofit from its provider into a DalsaVoAPIMicroServicesRoutes
 * proxy on each get(), and throws a NullPointerException on a null result. The module method only
 * calls create, so whether these routes reach the main or the alternate base URL depends on which
 * Retrofit the provider supplies.
 */
package com.dalsavo.di;

import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;

import retrofit2.Retrofit;

public final class DalsaVoAPIMicroServicesRoutesFactory implements dagger.internal.Factory<DalsaVoAPIMicroServicesRoutes>  {

  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  @Override public DalsaVoAPIMicroServicesRoutes get() {
    return provideMicroServicesRoutes();
  }

  public DalsaVoAPIMicroServicesRoutesFactory(AppModule module,
                                                              javax.inject.Provider<Retrofit> retrofitProvider) {
    // Assertions run only when they are enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public DalsaVoAPIMicroServicesRoutes provideMicroServicesRoutes() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideMicroServicesRoutes(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DalsaVoAPIMicroServicesRoutes> create(
      AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new DalsaVoAPIMicroServicesRoutesFactory(
        module,
        retrofitProvider);
  }
}
