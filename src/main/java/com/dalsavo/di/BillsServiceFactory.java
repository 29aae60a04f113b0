package com.dalsavo.di;

import com.dalsavo.core.service.BillsService;

import retrofit2.Retrofit;

public final class BillsServiceFactory implements a.a.b_2<BillsService>  {

  private final AppModule module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  @Override public BillsService get() {
    return provideBillsService();
  }

  public BillsServiceFactory(AppModule module,
                                        javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public BillsService provideBillsService() {
    return a.a.d_2.a(
        module.provideBillsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<BillsService> create(AppModule module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    return new BillsServiceFactory(module, retrofitProvider);
  }
}
