/*
 * Creates a SavingsService by passing the Retrofit instance from retrofitProvider to
 * module.provideSavingsService on each get(), and fails fast if the module returns null.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.service.SavingsService;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SavingsServiceFactory implements Factory<SavingsService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SavingsServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsService get() {
    return provideSavingsService();
  }

  public SavingsService provideSavingsService() {
    // Retrofit is fetched again on every call; a null SavingsService throws NullPointerException
    // with the message below.
    return checkNotNull(
        module.provideSavingsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SavingsService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new SavingsServiceFactory(module, retrofitProvider);
  }
}
