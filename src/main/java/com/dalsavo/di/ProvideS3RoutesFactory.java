/*
 * Dagger factory that passes the Retrofit from its provider to provideS3Routes on each get() and
 * returns the resulting S3Routes, throwing a NullPointerException if the module returns null.
 * Which Retrofit it receives depends on how the component binds that provider.
 */
package com.dalsavo.di;

import com.dalsavo.network.routes.S3Routes;

import retrofit2.Retrofit;

public final class ProvideS3RoutesFactory implements dagger.internal.Factory<S3Routes> {
  private final AppModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ProvideS3RoutesFactory(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public S3Routes get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideS3Routes(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<S3Routes> create(AppModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProvideS3RoutesFactory(module, retrofitProvider);
  }
}
