/*
 * Fills the three service fields of an EpoxyEmailVerificationTile from providers given once
 * through create() or the constructor and kept for the injector's lifetime. Each injectMembers()
 * call asks every provider for a fresh value, so whether tiles share the same transformer, routes
 * or tracker depends on how those providers are scoped.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

public final class EpoxyEmailVerificationTileMembersInjector implements dagger.MembersInjector<EpoxyEmailVerificationTile> {
  private final javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public EpoxyEmailVerificationTileMembersInjector(javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {  
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<EpoxyEmailVerificationTile> create(javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider) {  
      return new EpoxyEmailVerificationTileMembersInjector(networkTransformerProvider, routesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EpoxyEmailVerificationTile instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transformer = networkTransformerProvider.get();
    instance.apiRoutes = routesProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
