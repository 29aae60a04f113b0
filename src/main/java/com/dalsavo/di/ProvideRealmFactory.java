package com.dalsavo.di;

import android.app.Application;

import com.dalsavo.helpers.SecurePrefs;

/**
 * Supplies io.realm.x through provideRealmConfiguration, which takes the Application and
 * SecurePrefs.
 */
public final class ProvideRealmFactory implements a.a.b_2<io.realm.x> {
  private final AppModule module;

  private final javax.a.a_2<Application> applicationProvider;

  private final javax.a.a_2<SecurePrefs> preferenceStoreProvider;

  public ProvideRealmFactory(
      AppModule module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<SecurePrefs> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public io.realm.x get() {
    // Both providers are read on every call, and the module builds again each time. Nothing is
    // cached here.
    return a.a.d_2.a(
        module.provideRealmConfiguration(applicationProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<io.realm.x> create(
      AppModule module,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<SecurePrefs> preferenceStoreProvider) {
    return new ProvideRealmFactory(module, applicationProvider, preferenceStoreProvider);
  }
}
