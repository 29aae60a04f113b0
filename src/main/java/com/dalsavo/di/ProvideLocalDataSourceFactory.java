/*
 * Dagger factory with no provider inputs. Each get() calls the module's provideLocalDataSource and
 * returns that RealmDataSource, throwing a NullPointerException if the module returns null.
 */
package com.dalsavo.di;

import com.dalsavo.core.data.source.local.RealmDataSource;

public final class ProvideLocalDataSourceFactory implements dagger.internal.Factory<RealmDataSource> {
  private final AppModule module;

  public ProvideLocalDataSourceFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmDataSource get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RealmDataSource> create(AppModule module) {
    return new ProvideLocalDataSourceFactory(module);
  }
}
