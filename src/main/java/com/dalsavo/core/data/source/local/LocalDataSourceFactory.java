/*
 * Dagger factory with one shared instance; each call to get builds a new RealmDataSource and never
 * caches it.
 */
package com.dalsavo.core.data.source.local;

import dagger.internal.Factory;

public final class LocalDataSourceFactory implements Factory<RealmDataSource> {
  private static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

  @Override
  public RealmDataSource get() {
    return new RealmDataSource();
  }

  public static Factory<RealmDataSource> create() {
    return INSTANCE;
  }
}
