package com.dalsavo.di;

import com.dalsavo.core.service.IncomeService;

import retrofit2.Retrofit;

/**
 * Supplies IncomeService, built by the module from the Retrofit instance.
 */
public final class ProvideIncomeServiceFactory implements a.a.b_2<IncomeService> {
  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  public ProvideIncomeServiceFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomeService get() {
    // Each call asks the module again with whatever retrofitProvider.get() returns. Nothing is
    // cached here.
    return a.a.d_2.a(
        module.provideIncomeService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<IncomeService> create(
      AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    return new ProvideIncomeServiceFactory(module, retrofitProvider);
  }
}
