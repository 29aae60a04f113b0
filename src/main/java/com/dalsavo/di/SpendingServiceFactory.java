/*
 * Creates a SpendingService by handing the Retrofit instance from retrofitProvider to
 * module.provideSpendingService on every get(), and turns a null result into an immediate
 * NullPointerException.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.service.SpendingService;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SpendingServiceFactory implements Factory<SpendingService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SpendingServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpendingService get() {
    return provideSpendingService();
  }

  public SpendingService provideSpendingService() {
    // A new call to retrofitProvider.get() happens on each invocation, so the service reflects
    // whatever Retrofit the provider returns at that time.
    return checkNotNull(
        module.provideSpendingService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpendingService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new SpendingServiceFactory(module, retrofitProvider);
  }
}
