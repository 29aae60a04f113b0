/*
 * Takes no providers: get() asks the module on each call and turns a null into
 * NullPointerException, so whether one RealmManager is shared is the module's to decide.
 */
package com.dalsavo.di;

import com.dalsavo.helpers.RealmManager;

/**
 * Supplies RealmManager, built by the module's provideRealmManager.
 */
public final class ProvideRealmManagerFactory implements dagger.internal.Factory<RealmManager> {
  private final AppModule module;

  public ProvideRealmManagerFactory(AppModule module) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RealmManager get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRealmManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RealmManager> create(AppModule module) {
    return new ProvideRealmManagerFactory(module);
  }
}
