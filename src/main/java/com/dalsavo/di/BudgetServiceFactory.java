package com.dalsavo.di;

import com.dalsavo.core.service.BudgetService;

import retrofit2.Retrofit;

public final class BudgetServiceFactory implements a.a.b_2<BudgetService>  {

  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  @Override public BudgetService get() {
    return provideBudgetService();
  }

  public BudgetServiceFactory(AppModule module, javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public BudgetService provideBudgetService() {
    return a.a.d_2.a(
        module.provideBudgetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BudgetService> create(AppModule module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    return new BudgetServiceFactory(module, retrofitProvider);
  }
}
