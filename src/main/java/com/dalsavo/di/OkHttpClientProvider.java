package com.dalsavo.di;

import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.model.networking.ModelUserAgent;
import com.google.gson.Gson;

import d.x;

import com.dalsavo.core.viewmodels.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the x that AppModule builds with provideAuthenticatedHttpClient. HttpClientProvider
 * takes the same three inputs but calls provideHttpClient instead.
 */
public final class OkHttpClientProvider implements Factory<x> {
  private final AppModule module;

  private final Provider<SecurePrefs> apiHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ModelUserAgent> userAgentProvider;

  public OkHttpClientProvider(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    // Checked only when assertions are enabled. Otherwise a null slips through and fails at get().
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
  public x get() {
    return provideOkHttpClient();
  }

  public x provideOkHttpClient() {
    // Each call asks every provider again and builds a new x. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAuthenticatedHttpClient(
            apiHelperProvider.get(), gsonProvider.get(), userAgentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<x> create(
      AppModule module,
      Provider<SecurePrefs> apiHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<ModelUserAgent> userAgentProvider) {
    return new OkHttpClientProvider(module, apiHelperProvider, gsonProvider, userAgentProvider);
  }
}
