/*
 * Creates the imported service type from a Retrofit through the matching AppModule method; each
 * get() asks the Retrofit provider again, so which Retrofit is used depends on the provider passed
 * in.
 */
package com.dalsavo.di;

import com.dalsavo.core.viewmodels.ExperianService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExperianServiceProvider implements Factory<ExperianService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExperianServiceProvider(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExperianService get() {
    return provideExperianService();
  }

  public ExperianService provideExperianService() {
    // A null service from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(
        module.provideExperianService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExperianService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new ExperianServiceProvider(module, retrofitProvider);
  }
}
