/*
 * Stores three providers at construction and, on every get(), hands their current results to
 * AppModule, accepting only a non-null OkHttpClient. Whether a Retrofit factory such as
 * RetrofitProvider gets this client or the one from HttpClientProvider depends on which
 * Provider<OkHttpClient> it is given.
 */
package com.dalsavo.di;

import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.model.networking.ModelUserAgent;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OkHttpClient that AppModule builds with provideAuthenticatedHttpClient. HttpClientProvider
 * takes the same three inputs but calls provideHttpClient instead.
 */
public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Holds a Provider of SecurePrefs, used as the first argument to provideAuthenticatedHttpClient.
   */
  private final Provider<SecurePrefs> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ModelUserAgent> userAgentProvider;

  public OkHttpClientProvider(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    // These asserts check for null providers only when JVM assertions are enabled; otherwise the
    // failure surfaces later in get().
    assert module != null;
    this.module = module;
    assert apiHelperProvider != null;
    this.apiHelperProvider = apiHelperProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  /**
   * SecurePrefs is fetched first, then Gson, then ModelUserAgent, by left-to-right argument
   * evaluation.
   */
  public OkHttpClient provideOkHttpClient() {
    // Each call asks every provider again and builds a new OkHttpClient. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthenticatedHttpClient(
            apiHelperProvider.get(), gsonProvider.get(), userAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<OkHttpClient> create(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    return new OkHttpClientProvider(module, apiHelperProvider, gsonProvider, userAgentProvider);
  }
}
