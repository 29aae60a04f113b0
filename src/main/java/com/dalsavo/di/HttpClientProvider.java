/*
 * Stores three providers at construction and, on each get(), passes their results to AppModule,
 * checking that an OkHttpClient comes back; it holds no client of its own.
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
 * Supplies the OkHttpClient from AppModule.provideHttpClient. OkHttpClientProvider feeds the same three
 * inputs to provideAuthenticatedHttpClient.
 */
public final class HttpClientProvider implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Holds a Provider of SecurePrefs; its value is the first argument to provideHttpClient.
   */
  private final Provider<SecurePrefs> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ModelUserAgent> userAgentProvider;

  public HttpClientProvider(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    // These asserts guard against null providers only when JVM assertions are enabled; otherwise
    // the null is stored and get() throws NullPointerException.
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
    return provideHttpClient();
  }

  /**
   * The arguments are evaluated left to right, so SecurePrefs is fetched before Gson and
   * ModelUserAgent.
   */
  public OkHttpClient provideHttpClient() {
    // Every call asks each provider again and builds a new OkHttpClient. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpClient(
            apiHelperProvider.get(), gsonProvider.get(), userAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with the same argument order.
   */
  public static Factory<OkHttpClient> create(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    return new HttpClientProvider(module, apiHelperProvider, gsonProvider, userAgentProvider);
  }
}
