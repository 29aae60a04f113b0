package com.dalsavo.di;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;

import retrofit2.Retrofit;

public final class DalsaVoAPIRoutesFactory implements a.a.b_2<DalsaVoAPIRoutes>  {

  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  @Override public DalsaVoAPIRoutes get() {
    return provideApiRoutes();
  }

  public DalsaVoAPIRoutesFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public DalsaVoAPIRoutes provideApiRoutes() {
    return a.a.d_2.a(
        module.provideApiRoutes(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<DalsaVoAPIRoutes> create(
      AppModule module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    return new DalsaVoAPIRoutesFactory(module, retrofitProvider);
  }
}
