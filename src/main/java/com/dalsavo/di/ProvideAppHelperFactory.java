package com.dalsavo.di;

import com.dalsavo.helpers.RealmManager;

/**
 * Despite the names, this supplies RealmManager, built by the module's provideAppExecutors.
 */
public final class ProvideAppHelperFactory implements dagger.internal.Factory<RealmManager> {
  private final AppModule module;

  public ProvideAppHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideAppExecutors(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RealmManager> create(AppModule module) {
    return new ProvideAppHelperFactory(module);
  }
}
