package com.dalsavo.di;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through the module's provideS3Retrofit, from the d.x and Gson providers.
 */
public final class ProvideRetrofitFactory implements a.a.b_2<Retrofit> {
  private final AppModule module;

  private final javax.a.a_2<d.x> okHttpProvider;

  private final javax.a.a_2<Gson> gsonProvider;

  public ProvideRetrofitFactory(
      AppModule module,
      javax.a.a_2<d.x> okHttpProvider,
      javax.a.a_2<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The d.x value goes first and Gson second. Both providers are read on each call, and nothing
    // is cached here.
    return a.a.d_2.a(
        module.provideS3Retrofit(okHttpProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Retrofit> create(
      AppModule module,
      javax.a.a_2<d.x> okHttpProvider,
      javax.a.a_2<Gson> gsonProvider) {
    return new ProvideRetrofitFactory(module, okHttpProvider, gsonProvider);
  }
}
