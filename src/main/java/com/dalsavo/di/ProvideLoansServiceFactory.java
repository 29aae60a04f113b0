package com.dalsavo.di;

import com.dalsavo.features.loans.LoansService;

import retrofit2.Retrofit;

/**
 * Supplies LoansService, built by the module from the Retrofit instance.
 */
public final class ProvideLoansServiceFactory implements a.a.b_2<LoansService> {
  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  public ProvideLoansServiceFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoansService get() {
    // Each call goes back to the module. Nothing is cached here.
    return a.a.d_2.a(
        module.provideLoansService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<LoansService> create(
      AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    return new ProvideLoansServiceFactory(module, retrofitProvider);
  }
}
