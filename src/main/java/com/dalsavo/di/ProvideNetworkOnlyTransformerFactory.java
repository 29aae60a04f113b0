package com.dalsavo.di;

import com.dalsavo.network.transformers.NetworkOnlyTransformer;

/**
 * Supplies NetworkOnlyTransformer and needs nothing but the module.
 */
public final class ProvideNetworkOnlyTransformerFactory implements a.a.b_2<NetworkOnlyTransformer> {
  private final AppModule module;

  public ProvideNetworkOnlyTransformerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NetworkOnlyTransformer get() {
    // Each call asks the module again.
    return a.a.d_2.a(
        module.provideNetworkOnlyTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<NetworkOnlyTransformer> create(AppModule module) {
    return new ProvideNetworkOnlyTransformerFactory(module);
  }
}
