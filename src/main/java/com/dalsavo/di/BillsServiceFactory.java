/*
 * Dagger factory that calls AppModule.provideBillsService with the Retrofit from its provider on
 * every get(), so each call yields a new proxy. It throws a NullPointerException if the module
 * returns null.
 */
package com.dalsavo.di;

import com.dalsavo.core.service.BillsService;

import retrofit2.Retrofit;

public final class BillsServiceFactory implements dagger.internal.Factory<BillsService>  {

  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  @Override public BillsService get() {
    return provideBillsService();
  }

  public BillsServiceFactory(AppModule module,
                                        javax.inject.Provider<Retrofit> retrofitProvider) {
    // Assertions run only when they are enabled; otherwise a null argument shows up at the first
    // get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public BillsService provideBillsService() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBillsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<BillsService> create(AppModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new BillsServiceFactory(module, retrofitProvider);
  }
}
