/*
 * Turns a Retrofit into a CategoryService through AppModule.provideCategoryService, asking the
 * Retrofit provider afresh on each get(); which Retrofit arrives depends on the provider wired in.
 */
package com.dalsavo.di;

import com.dalsavo.core.service.CategoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CategoryServiceProvider implements Factory<CategoryService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CategoryServiceProvider(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    return provideCategoryService();
  }

  public CategoryService provideCategoryService() {
    // A null service from the module makes checkNotNull throw a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCategoryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new CategoryServiceProvider(module, retrofitProvider);
  }
}
