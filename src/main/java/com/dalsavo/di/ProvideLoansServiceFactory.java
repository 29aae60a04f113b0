/*
 * Dagger factory that passes the Retrofit from its provider to provideLoansService on each get()
 * and returns the resulting LoansService. No instance is cached, so each call asks the module
 * again, and a null from the module ends in a NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.features.loans.LoansService;

import retrofit2.Retrofit;

public final class ProvideLoansServiceFactory implements dagger.internal.Factory<LoansService> {
  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ProvideLoansServiceFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoansService get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLoansService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<LoansService> create(
      AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProvideLoansServiceFactory(module, retrofitProvider);
  }
}
