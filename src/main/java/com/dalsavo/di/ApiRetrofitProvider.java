package com.dalsavo.di;

import com.dalsavo.helpers.ApiConfig;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit from AppModule.provideRetrofit, while RetrofitProvider sends the same
 * inputs to provideAlternateRetrofit. Which OkHttpClient it receives depends on the provider passed in.
 */
public final class ApiRetrofitProvider implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiConfig> converterHelperProvider;

  public ApiRetrofitProvider(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfig> converterHelperProvider) {
    // Only checked with assertions enabled. Otherwise a null shows up later as a
    // NullPointerException.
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
    return provideApiRetrofit();
  }

  public Retrofit provideApiRetrofit() {
    // The providers are asked in order: OkHttpClient first, then Gson, then ApiConfig. A null Retrofit throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            okHttpClientProvider.get(), gsonProvider.get(), converterHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiConfig> converterHelperProvider) {
    return new ApiRetrofitProvider(
        module, okHttpClientProvider, gsonProvider, converterHelperProvider);
  }
}
