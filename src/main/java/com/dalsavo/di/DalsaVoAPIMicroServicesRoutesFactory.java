package com.dalsavo.di;

import com.dalsavo.network.routes.DalsaVoAPIMicroServicesRoutes;

import retrofit2.Retrofit;

public final class DalsaVoAPIMicroServicesRoutesFactory implements a.a.b_2<DalsaVoAPIMicroServicesRoutes>  {

  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  @Override public DalsaVoAPIMicroServicesRoutes get() {
    return provideMicroServicesRoutes();
  }

  public DalsaVoAPIMicroServicesRoutesFactory(AppModule module,
                                                              javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public DalsaVoAPIMicroServicesRoutes provideMicroServicesRoutes() {
    return a.a.d_2.a(
        module.provideMicroServicesRoutes(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<DalsaVoAPIMicroServicesRoutes> create(
      AppModule module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    return new DalsaVoAPIMicroServicesRoutesFactory(
        module,
        retrofitProvider);
  }
}
