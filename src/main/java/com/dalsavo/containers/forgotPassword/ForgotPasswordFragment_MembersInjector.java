/*
 * Supplies a ForgotPasswordFragment's dependencies from five providers held since construction.
 * injectMembers first hands the analytics provider to FragmentMembersInjector.injectHelper, then
 * sets each of the fragment's own service fields from its provider. The static create method is a
 * shorthand for the constructor.
 */
package com.dalsavo.containers.forgotPassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider;

  private final Provider<SessionManager> progressHandlerProvider;

  private final Provider<SecurePrefs> sessionStoreProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider,
      Provider<SessionManager> progressHandlerProvider,
      Provider<SecurePrefs> sessionStoreProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up at the first injectMembers call.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;  
    assert networkOnlyTransformerProvider != null;
    this.networkOnlyTransformerProvider = networkOnlyTransformerProvider;  
    assert progressHandlerProvider != null;
    this.progressHandlerProvider = progressHandlerProvider;  
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider,
      Provider<SessionManager> progressHandlerProvider,
      Provider<SecurePrefs> sessionStoreProvider) {
    return new ForgotPasswordFragment_MembersInjector(analyticsProvider, apiRoutesProvider, networkOnlyTransformerProvider, progressHandlerProvider, sessionStoreProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // A null fragment fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper call runs before any of the fragment's own fields are assigned.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkOnlyTransformer = networkOnlyTransformerProvider.get();
    instance.progressHandler = progressHandlerProvider.get();
    // analyticsProvider.get() is called here a second time, so whether the helper and this field
    // share one tracker depends on the provider's scope.
    instance.analytics = analyticsProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
  }
}
