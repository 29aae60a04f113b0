/*
 * Fills SplashScreenActivity's dependency fields for Dagger. The constructor, or create, stores
 * five providers. injectMembers casts the object and calls injectFields, which first runs the base
 * activity injection with the preferences provider. It then takes one value from each provider
 * into the matching package-private field.
 */
package com.dalsavo.containers.splash;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements the raw MembersInjector, so injectMembers takes Object and casts it; any other type
 * throws ClassCastException.
 */
public final class SplashScreenActivityInjector implements MembersInjector {
  private final Provider<SecurePrefs> preferencesProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RealmManager> sessionStoreProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((SplashScreenActivity) instance);
  }

  public SplashScreenActivityInjector(
      Provider<SecurePrefs> preferencesProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RealmManager> sessionStoreProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider is stored and
    // surfaces at its first get in injectFields.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order and returning the typed
   * interface.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<SecurePrefs> preferencesProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RealmManager> sessionStoreProvider) {
    return new SplashScreenActivityInjector(
        preferencesProvider,
        apiRoutesProvider,
        transformerProvider,
        sessionManagerProvider,
        sessionStoreProvider);
  }

  public void injectFields(SplashScreenActivity instance) {
    // A null target throws with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before this class's own fields, and receives the preferences
    // provider.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, preferencesProvider);
    instance.preferences = preferencesProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = transformerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
  }
}
