/*
 * Supplies a Retrofit built by AppModule.provideAlternateRetrofit from an OkHttpClient, a Gson and
 * an ApiConfig, while ApiRetrofitProvider feeds the same three inputs to provideRetrofit. Each
 * get() asks every provider again and calls the module again, so the client used is whatever the
 * injected Provider<OkHttpClient> yields at that moment, for example one from OkHttpClientProvider
 * or HttpClientProvider.
 */
package com.dalsavo.di;

import com.dalsavo.helpers.ApiConfig;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Holds a Provider of ApiConfig, passed as the third argument to the module.
   */
  private final Provider<ApiConfig> converterHelperProvider;

  public RetrofitProvider(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfig> converterHelperProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider fails at
    // get() with NullPointerException.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert converterHelperProvider != null;
    this.converterHelperProvider = converterHelperProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public Retrofit provideRetrofit() {
    // The OkHttpClient is fetched first, before the Gson and the ApiConfig. A null Retrofit from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAlternateRetrofit(
            okHttpClientProvider.get(), gsonProvider.get(), converterHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfig> converterHelperProvider) {
    return new RetrofitProvider(
        module, okHttpClientProvider, gsonProvider, converterHelperProvider);
  }
}
