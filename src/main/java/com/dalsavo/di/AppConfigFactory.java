package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import d.x;

import com.dalsavo.core.viewmodels.Factory;

/**
 * Takes no providers. Each get() calls module.provideSimpleHttpClient() directly, and a null
 * result throws NullPointerException.
 */
public final class AppConfigFactory implements Factory<x> {
  private final AppModule module;

  public AppConfigFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public x get() {
    return provideAppConfig();
  }

  public x provideAppConfig() {
    return checkNotNull(
        module.provideSimpleHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<x> create(AppModule module) {
    return new AppConfigFactory(module);
  }
}
