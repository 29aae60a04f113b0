/*
 * Fills three fields of an existing PinFragment from javax.inject providers, acting as a Dagger
 * MembersInjector. SecurePrefs goes into secureStorageHelper, SessionManager into authHelper and
 * AnalyticsTracker into analyticsHelper. The providers are stored at construction and each is
 * called once per injectMembers call.
 */
package com.dalsavo.ui.security;

import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dependency injector
 *
 */
public final class PinFragmentMembersInjector implements MembersInjector<PinFragment> {
  private final Provider<SecurePrefs> securePrefsProvider;

  private final Provider<SessionManager> authHelperProvider;

  private final Provider<AnalyticsTracker> analyticsHelperProvider;

  public PinFragmentMembersInjector(
      Provider<SecurePrefs> securePrefsProvider,
      Provider<SessionManager> authHelperProvider,
      Provider<AnalyticsTracker> analyticsHelperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails only when injectMembers calls get() on it.
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
    assert authHelperProvider != null;
    this.authHelperProvider = authHelperProvider;
    assert analyticsHelperProvider != null;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PinFragment> create(
      Provider<SecurePrefs> securePrefsProvider,
      Provider<SessionManager> authHelperProvider,
      Provider<AnalyticsTracker> analyticsHelperProvider) {
    return new PinFragmentMembersInjector(
        securePrefsProvider, authHelperProvider, analyticsHelperProvider);
  }

  /**
   * A null fragment throws before any provider is asked. The fields are then set in declaration
   * order.
   */
  @Override
  public void injectMembers(PinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.secureStorageHelper = securePrefsProvider.get();
    instance.authHelper = authHelperProvider.get();
    instance.analyticsHelper = analyticsHelperProvider.get();
  }
}
