package com.dalsavo.di;

import android.app.Application;

public final class ApplicationFactory implements a.a.b_2<Application> {

  private final AppModule module;

  @Override public Application get() {
    return provideApplication();
  }

  public ApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public Application provideApplication() {
    return a.a.d_2.a(
        module.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
