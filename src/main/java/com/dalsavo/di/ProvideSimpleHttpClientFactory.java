/*
 * get() and provideSimpleHttpClient() return the same thing, and neither keeps the client, so
 * whether callers share one OkHttpClient depends on the module.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

/**
 * Takes no providers. Each get() calls module.provideSimpleHttpClient() directly, and a null
 * result throws NullPointerException.
 */
public final class ProvideSimpleHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public ProvideSimpleHttpClientFactory(AppModule module) {
    // Enforced only with assertions on; a null module otherwise fails in
    // provideSimpleHttpClient().
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideSimpleHttpClient();
  }

  public OkHttpClient provideSimpleHttpClient() {
    return checkNotNull(
        module.provideSimpleHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new ProvideSimpleHttpClientFactory(module);
  }
}
