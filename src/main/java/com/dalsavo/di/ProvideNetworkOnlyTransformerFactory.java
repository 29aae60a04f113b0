/*
 * Dagger factory with no provider inputs. Each get() calls the module's
 * provideNetworkOnlyTransformer, with nothing cached here, and throws a NullPointerException if
 * the module returns null.
 */
package com.dalsavo.di;

import com.dalsavo.network.transformers.NetworkOnlyTransformer;

public final class ProvideNetworkOnlyTransformerFactory implements dagger.internal.Factory<NetworkOnlyTransformer> {
  private final AppModule module;

  public ProvideNetworkOnlyTransformerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkOnlyTransformer get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideNetworkOnlyTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<NetworkOnlyTransformer> create(AppModule module) {
    return new ProvideNetworkOnlyTransformerFactory(module);
  }
}
