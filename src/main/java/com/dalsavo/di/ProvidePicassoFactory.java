/*
 * Dagger factory that, on each get(), reads the Application from its provider and asks AppModule
 * for a Picasso instance, keeping no copy of its own. A null from the module ends in a
 * NullPointerException carrying the message below.
 */
package com.dalsavo.di;

import android.app.Application;

/**
 * Supplies com.squareup.picasso.Picasso, built by providePicasso from the Application.
 */
public final class ProvidePicassoFactory implements dagger.internal.Factory<com.squareup.picasso.Picasso> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * The asserts take effect only when Java assertions are enabled.
   */
  public ProvidePicassoFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public com.squareup.picasso.Picasso get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePicasso(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.squareup.picasso.Picasso> create(
      AppModule module, javax.inject.Provider<Application> applicationProvider) {
    return new ProvidePicassoFactory(module, applicationProvider);
  }
}
