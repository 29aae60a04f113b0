package com.dalsavo.containers.profile.changePassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

/**
 * Fills ChangePasswordFragment's injected fields from three providers.
 */
public final class ChangePasswordFragmentMembersInjector implements a.a_2 {
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private final javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider;

  private final javax.a.a_2<NetworkOnlyTransformer> transformerProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any other type fails here with ClassCastException.
    injectFields((ChangePasswordFragment)instance);
  }
  
  public ChangePasswordFragmentMembersInjector(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider, javax.a.a_2<NetworkOnlyTransformer> transformerProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // only fails once injectFields uses it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  public static a.a_2<ChangePasswordFragment> create(javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider, javax.a.a_2<NetworkOnlyTransformer> transformerProvider) {  
      return new ChangePasswordFragmentMembersInjector(analyticsProvider, apiRoutesProvider, transformerProvider);
  }


  public void injectFields(ChangePasswordFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics tracker goes through the shared base-class helper; the other two fields are
    // set directly.
    FragmentMembersInjector.injectAnalyticsTracker(instance, analyticsProvider);
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = transformerProvider.get();
  }

}
