/*
 * Dagger factory that builds an IncomeService on every get() by passing the Retrofit from its
 * provider to AppModule.provideIncomeService. Nothing is cached here, and a null result from the
 * module becomes a NullPointerException carrying the message shown.
 */
package com.dalsavo.di;

import com.dalsavo.core.service.IncomeService;

import retrofit2.Retrofit;

public final class ProvideIncomeServiceFactory implements dagger.internal.Factory<IncomeService> {
  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ProvideIncomeServiceFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomeService get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideIncomeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<IncomeService> create(
      AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProvideIncomeServiceFactory(module, retrofitProvider);
  }
}
