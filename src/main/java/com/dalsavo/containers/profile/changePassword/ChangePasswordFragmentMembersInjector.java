/*
 * Fills a ChangePasswordFragment's dependencies from three providers. injectMembers casts its
 * argument and delegates to injectFields. injectFields first runs the shared base-fragment helper
 * with the analytics provider, then assigns apiRoutes and networkTransformer. create is the
 * factory that wires the providers in.
 */
package com.dalsavo.containers.profile.changePassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

public final class ChangePasswordFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final javax.inject.Provider<NetworkOnlyTransformer> transformerProvider;

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not a ChangePasswordFragment fails here with ClassCastException.
    injectFields((ChangePasswordFragment)instance);
  }
  
  public ChangePasswordFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider) {  
    // assert statements run only when assertions are enabled; without them the constructor stores
    // whatever it is given.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  public static dagger.MembersInjector<ChangePasswordFragment> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider) {  
      return new ChangePasswordFragmentMembersInjector(analyticsProvider, apiRoutesProvider, transformerProvider);
  }


  public void injectFields(ChangePasswordFragment instance) {  
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // Each injection calls get() again, so the fragment receives whatever instance the provider
    // hands out at that moment.
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = transformerProvider.get();
  }

}
