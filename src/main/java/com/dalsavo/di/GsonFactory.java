/*
 * Dagger factory that returns AppModule.provideGson(), so each get() builds a new Gson with all
 * the custom adapters registered. A null result throws a NullPointerException.
 */
package com.dalsavo.di;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson>  {

  private final AppModule module;

  @Override public Gson get() {
    return provideGson();
  }

  public GsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Gson provideGson() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }
}
