/*
 * Injects a PinLockActivity by passing its single SecurePrefs provider to the BaseActivity
 * injector. No field of the activity itself is set here.
 */
package com.dalsavo.ui.security;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dependency injector
 *
 */
public final class PinLockActivityMembersInjector implements MembersInjector<PinLockActivity> {
  private final Provider<SecurePrefs> securePrefsProvider;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public PinLockActivityMembersInjector(Provider<SecurePrefs> securePrefsProvider) {
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
  }

  public static MembersInjector<PinLockActivity> create(
      Provider<SecurePrefs> securePrefsProvider) {
    return new PinLockActivityMembersInjector(securePrefsProvider);
  }

  @Override
  public void injectMembers(PinLockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed unread, so the BaseActivity injector obtains the value.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, securePrefsProvider);
  }
}
