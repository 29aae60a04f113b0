package com.dalsavo.helpers;

import android.app.Application;

/**
 * Each get() builds a new SecurePrefs.
 */
public final class SecurePrefs_Factory implements a.a.b_2<SecurePrefs> {
  private final javax.a.a_2<Application> applicationProvider;

  public SecurePrefs_Factory(javax.a.a_2<Application> applicationProvider) {
    // Checked only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override public SecurePrefs get() {
    return new SecurePrefs(applicationProvider.get());
  }

  public static a.a.b_2<SecurePrefs> create(javax.a.a_2<Application> applicationProvider) {
    return new SecurePrefs_Factory(applicationProvider);
  }
}
