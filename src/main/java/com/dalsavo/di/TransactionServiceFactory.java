/*
 * Creates a TransactionService by passing the Retrofit instance from retrofitProvider to
 * module.provideTransactionService on each get(); a null service is rejected at once, and no
 * instance is kept between calls.
 */
package com.dalsavo.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.dalsavo.core.service.TransactionService;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TransactionServiceFactory implements Factory<TransactionService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransactionServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionService get() {
    return provideTransactionService();
  }

  public TransactionService provideTransactionService() {
    // Retrofit is fetched again on each call; if the module returns null, checkNotNull throws
    // NullPointerException with the message below instead of passing null on.
    return checkNotNull(
        module.provideTransactionService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionService> create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new TransactionServiceFactory(module, retrofitProvider);
  }
}
