/*
 * Fills a StrongerPasswordFragment's injected fields from four providers kept for the injector's
 * lifetime. create() and the constructor only store them. injectMembers() rejects a null fragment
 * and passes the fragment and the analytics provider to FragmentMembersInjector.injectHelper for
 * base-fragment members. It then sets routes, networkTransformer, passwordHelper and analytics,
 * asking each provider once.
 */
package com.dalsavo.containers.interstitials.strongerPassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

public final class StrongerPasswordFragmentMembersInjector implements dagger.MembersInjector<StrongerPasswordFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;

  private final javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider;

  private final javax.inject.Provider<SessionManager> passwordHelperProvider;

  /**
   * The null checks here are Java assert statements, so they take effect only when assertions are
   * enabled at runtime.
   */
  public StrongerPasswordFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider, javax.inject.Provider<SessionManager> passwordHelperProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert passwordHelperProvider != null;
    this.passwordHelperProvider = passwordHelperProvider;
  }

  public static dagger.MembersInjector<StrongerPasswordFragment> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<NetworkOnlyTransformer> networkTransformerProvider, javax.inject.Provider<SessionManager> passwordHelperProvider) {  
      return new StrongerPasswordFragmentMembersInjector(analyticsProvider, routesProvider, networkTransformerProvider, passwordHelperProvider);
  }

  @Override
  public void injectMembers(StrongerPasswordFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // Fields are assigned directly, so they must stay non-private and in this package. Every
    // injection calls get() again, so whether a fragment receives new or shared instances depends
    // on each provider.
    instance.routes = routesProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
    instance.passwordHelper = passwordHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
