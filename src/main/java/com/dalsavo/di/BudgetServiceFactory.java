/*
 * Dagger factory that passes the Retrofit from its provider to AppModule.provideBudgetService on
 * every get(), so each call returns a new proxy. A null result throws a NullPointerException.
 */
package com.dalsavo.di;

import com.dalsavo.core.service.BudgetService;

import retrofit2.Retrofit;

public final class BudgetServiceFactory implements dagger.internal.Factory<BudgetService>  {

  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  @Override public BudgetService get() {
    return provideBudgetService();
  }

  public BudgetServiceFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    // Assertions run only when they are enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public BudgetService provideBudgetService() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBudgetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BudgetService> create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new BudgetServiceFactory(module, retrofitProvider);
  }
}
