/*
 * Dagger factory whose get() reads the Application and SecurePrefs from their providers, in that
 * order, and returns the module's RealmConfiguration. A null result is rejected with a
 * NullPointerException.
 */
package com.dalsavo.di;

import android.app.Application;

import com.dalsavo.helpers.SecurePrefs;

/**
 * Supplies io.realm.RealmConfiguration through provideRealmConfiguration, which takes the Application and
 * SecurePrefs.
 */
public final class ProvideRealmFactory implements dagger.internal.Factory<io.realm.RealmConfiguration> {
  private final AppModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<SecurePrefs> preferenceStoreProvider;

  public ProvideRealmFactory(
      AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public io.realm.RealmConfiguration get() {
    // Nothing is cached here: each call runs provideRealmConfiguration again and reads both
    // providers anew, so any sharing of one configuration has to come from the provider that wraps
    // this factory.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRealmConfiguration(applicationProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<io.realm.RealmConfiguration> create(
      AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider) {
    return new ProvideRealmFactory(module, applicationProvider, preferenceStoreProvider);
  }
}
