package com.dalsavo.di;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit through the module's provideS3Retrofit, from the okhttp3.OkHttpClient and Gson providers.
 */
public final class ProvideS3RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  private final AppModule module;

  private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ProvideS3RetrofitFactory(
      AppModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The okhttp3.OkHttpClient value goes first and Gson second. Both providers are read on each call, and nothing
    // is cached here.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideS3Retrofit(okHttpProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Retrofit> create(
      AppModule module,
      javax.inject.Provider<okhttp3.OkHttpClient> okHttpProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ProvideS3RetrofitFactory(module, okHttpProvider, gsonProvider);
  }
}
