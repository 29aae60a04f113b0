package com.dalsavo.di;

import android.app.Application;

/**
 * Supplies com.i.a.t, built by providePicasso from the Application.
 */
public final class ProvidePicassoFactory implements a.a.b_2<com.i.a.t> {
  private final AppModule module;

  private final javax.a.a_2<Application> applicationProvider;

  public ProvidePicassoFactory(AppModule module, javax.a.a_2<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.i.a.t get() {
    // The Application is fetched from its provider on every call. Nothing is cached here.
    return a.a.d_2.a(
        module.providePicasso(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.i.a.t> create(
      AppModule module, javax.a.a_2<Application> applicationProvider) {
    return new ProvidePicassoFactory(module, applicationProvider);
  }
}
