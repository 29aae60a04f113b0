/*
 * Dagger members injector for SecurityFragment. It holds one Provider per dependency and, on
 * inject, fills the base fragment's helper and then the userPreferences field. create and the
 * constructor both build it from the same two providers.
 */
package com.dalsavo.containers.profile.security;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector implements MembersInjector {
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<SecurePrefs> userPreferencesProvider;

  @Override
  public void injectMembers(Object o) {
    inject((SecurityFragment) o);
  }

  public SecurityFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<SecurePrefs> userPreferencesProvider) {
    // A Java assert is checked only when assertions are enabled. Otherwise a null provider is
    // stored and fails later, in inject.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<SecurityFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<SecurePrefs> userPreferencesProvider) {
    return new SecurityFragment_MembersInjector(helperProvider, userPreferencesProvider);
  }

  public void inject(SecurityFragment instance) {
    // A null fragment fails here with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's members are injected first, then this class's field, from a fresh get()
    // call at each injection.
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    instance.userPreferences = userPreferencesProvider.get();
  }
}
