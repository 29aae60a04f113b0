package com.dalsavo.di;

import com.dalsavo.helpers.RealmManager;

/**
 * Despite the names, this supplies RealmManager, built by the module's provideAppExecutors.
 */
public final class ProvideAppHelperFactory implements a.a.b_2<RealmManager> {
  private final AppModule module;

  public ProvideAppHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmManager get() {
    return a.a.d_2.a(
        module.provideAppExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<RealmManager> create(AppModule module) {
    return new ProvideAppHelperFactory(module);
  }
}
