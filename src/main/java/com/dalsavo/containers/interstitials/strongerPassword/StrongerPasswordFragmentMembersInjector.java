package com.dalsavo.containers.interstitials.strongerPassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

public final class StrongerPasswordFragmentMembersInjector implements a.a_2<StrongerPasswordFragment> {
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private final javax.a.a_2<DalsaVoAPIRoutes> routesProvider;

  private final javax.a.a_2<NetworkOnlyTransformer> networkTransformerProvider;

  private final javax.a.a_2<SessionManager> passwordHelperProvider;

  public StrongerPasswordFragmentMembersInjector(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<DalsaVoAPIRoutes> routesProvider, javax.a.a_2<NetworkOnlyTransformer> networkTransformerProvider, javax.a.a_2<SessionManager> passwordHelperProvider) {  
    // These asserts run only with JVM assertions enabled. A null provider otherwise surfaces at
    // injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert passwordHelperProvider != null;
    this.passwordHelperProvider = passwordHelperProvider;
  }

  public static a.a_2<StrongerPasswordFragment> create(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<DalsaVoAPIRoutes> routesProvider, javax.a.a_2<NetworkOnlyTransformer> networkTransformerProvider, javax.a.a_2<SessionManager> passwordHelperProvider) {  
      return new StrongerPasswordFragmentMembersInjector(analyticsProvider, routesProvider, networkTransformerProvider, passwordHelperProvider);
  }

  @Override
  public void injectMembers(StrongerPasswordFragment instance) {  
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set first through the shared helper, then this class's own fields.
    // analyticsProvider goes to the helper and is also read again for the analytics field, so it
    // may be fetched twice per injection.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    instance.routes = routesProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
    instance.passwordHelper = passwordHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
