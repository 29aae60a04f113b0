package com.dalsavo.di;

import com.google.gson.Gson;

public final class GsonFactory implements a.a.b_2<Gson>  {

  private final AppModule module;

  @Override public Gson get() {
    return provideGson();
  }

  public GsonFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Gson provideGson() {
    return a.a.d_2.a(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Gson> create(AppModule module) {
    return new GsonFactory(module);
  }
}
