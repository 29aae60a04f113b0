/*
 * Dagger members injector for RegisterFragment. It keeps one Provider for each of five
 * dependencies. inject fills the base fragment's helper first, then userPreferences,
 * networkTransformer, apiRoutes and sessionManager from those providers. create is a static
 * factory that calls the same constructor. injectMembers takes an untyped object and casts it, so
 * passing anything but a RegisterFragment throws ClassCastException.
 */
package com.dalsavo.containers.register;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector {
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<SecurePrefs> userPreferencesProvider;

  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  @Override
  public void injectMembers(Object o) {
    inject((RegisterFragment) o);
  }

  public RegisterFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<SecurePrefs> userPreferencesProvider, Provider<NetworkOnlyTransformer> networkTransformerProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<SessionManager> sessionManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is kept
    // and fails only when inject calls get on it.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<SecurePrefs> userPreferencesProvider, Provider<NetworkOnlyTransformer> networkTransformerProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RegisterFragment_MembersInjector(helperProvider, userPreferencesProvider, networkTransformerProvider, apiRoutesProvider, sessionManagerProvider);
  }

  public void inject(RegisterFragment instance) {
    // Rejects a null fragment explicitly before any provider is called, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are injected before the subclass fields, matching the class
    // hierarchy.
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    instance.userPreferences = userPreferencesProvider.get();
    // Each field gets its own get() call at injection time. Whether the instance is shared depends
    // on how the provider is scoped.
    instance.networkTransformer = networkTransformerProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
