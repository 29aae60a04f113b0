/*
 * Fills a PlaidLoginActivity's injectable fields from Dagger Providers. create and the constructor
 * only store the five providers. injectMembers calls each provider's get() once per injection. It
 * first hands securePrefsProvider to the BaseActivity injector for the session, then sets
 * apiRoutes, networkTransformer, realmTransformerBuilder and analytics. Until injectMembers runs,
 * those fields stay null.
 */
package com.dalsavo.containers.plaid;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidLoginActivity_MembersInjector implements MembersInjector<PlaidLoginActivity> {
  private final Provider<SecurePrefs> securePrefsProvider;
  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;
  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  public PlaidLoginActivity_MembersInjector(
      Provider<SecurePrefs> securePrefsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled. Otherwise
    // a null provider is stored and fails on get() during injection.
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlaidLoginActivity> create(
      Provider<SecurePrefs> securePrefsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new PlaidLoginActivity_MembersInjector(
        securePrefsProvider,
        apiRoutesProvider,
        networkTransformerProvider,
        realmTransformerBuilderProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(PlaidLoginActivity instance) {
    // A null target is rejected up front with a NullPointerException rather than failing partway
    // through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's session is injected first, before the fields this class declares.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, securePrefsProvider);
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
    instance.realmTransformerBuilder = realmTransformerBuilderProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
