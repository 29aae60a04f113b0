/*
 * Dagger factory sharing one instance; each get returns a newly constructed SortStore rather than
 * a cached one.
 */
package com.dalsavo.core.providers;

import dagger.internal.Factory;

public final class SortStoreFactory implements Factory<SortStore> {
  private static final SortStoreFactory INSTANCE = new SortStoreFactory();

  @Override
  public SortStore get() {
    return new SortStore();
  }

  public static Factory<SortStore> create() {
    return INSTANCE;
  }
}
