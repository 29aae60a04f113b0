/*
 * Builds SecurePrefs for dependency injection: create wraps an Application provider, and each get
 * call fetches the Application and returns a new SecurePrefs.
 */
package com.dalsavo.helpers;

import android.app.Application;

public final class SecurePrefs_Factory implements dagger.internal.Factory<SecurePrefs> {
  private final javax.inject.Provider<Application> applicationProvider;

  public SecurePrefs_Factory(javax.inject.Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override public SecurePrefs get() {
    // Nothing is cached here, so every call builds a new instance and runs Hawk.init again.
    return new SecurePrefs(applicationProvider.get());
  }

  public static dagger.internal.Factory<SecurePrefs> create(javax.inject.Provider<Application> applicationProvider) {
    return new SecurePrefs_Factory(applicationProvider);
  }
}
