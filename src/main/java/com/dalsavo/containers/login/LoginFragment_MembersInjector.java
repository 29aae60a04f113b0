/*
 * Fills LoginFragment's injected fields from one Provider each. injectFields first runs the shared
 * FragmentMembersInjector helper with the analytics provider, then assigns analytics,
 * realmTransformer, apiRoutes, session and networkTransformer in that order. create is the
 * factory; injectMembers casts its argument to LoginFragment, so passing another type throws
 * ClassCastException.
 */
package com.dalsavo.containers.login;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((LoginFragment) instance);
  }

  public LoginFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later at get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    return new LoginFragment_MembersInjector(analyticsProvider, realmTransformerBuilderProvider, apiRoutesProvider, sessionProvider, networkTransformerProvider);
  }

  public void injectFields(LoginFragment instance) {
    // A null instance is rejected explicitly with a message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // Whether get() returns a new or shared instance depends on how each provider is scoped.
    instance.analytics = analyticsProvider.get();
    instance.realmTransformer = realmTransformerBuilderProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.session = sessionProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
  }
}
