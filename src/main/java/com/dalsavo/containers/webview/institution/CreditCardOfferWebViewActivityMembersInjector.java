/*
 * Fills the injectable fields of a CreditCardOfferWebViewActivity from six providers.
 * injectMembers runs the shared BaseActivity and WebViewActivity injectors first, then assigns the
 * activity's own fields directly from get() on each provider. Several providers feed two places:
 * SecurePrefs goes to the session and account-manager injectors, ApiConfig to the session-manager
 * injector and to apiConfig, and AnalyticsTracker to injectAnalytics and analyticsTracker.
 */
package com.dalsavo.containers.webview.institution;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditCardOfferWebViewActivityMembersInjector implements MembersInjector<CreditCardOfferWebViewActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  private final Provider<ApiConfig> prefsProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<RealmQueries> institutionRepositoryProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  public CreditCardOfferWebViewActivityMembersInjector(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<RealmQueries> institutionRepositoryProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    // Null providers are caught here only when assertions are enabled. Otherwise the error appears
    // at the first get() during injection.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert institutionRepositoryProvider != null;
    this.institutionRepositoryProvider = institutionRepositoryProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Static factory taking the constructor's six providers in the same order.
   */
  public static MembersInjector<CreditCardOfferWebViewActivity> create(
      Provider<SecurePrefs> sessionProvider, Provider<ApiConfig> prefsProvider,
      Provider<AnalyticsTracker> helperProvider, Provider<RealmQueries> institutionRepositoryProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    return new CreditCardOfferWebViewActivityMembersInjector(sessionProvider, prefsProvider, helperProvider, institutionRepositoryProvider, apiRoutesProvider, transformerProvider);
  }

  @Override
  public void injectMembers(CreditCardOfferWebViewActivity activity) {
    // A null target is refused before any provider is asked for a value.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectAccountManager(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectSessionManager(activity, prefsProvider);
    WebViewActivity_MembersInjector.injectAnalytics(activity, helperProvider);
    // Each get() is a separate request. Whether analyticsTracker and apiConfig share objects with
    // the superclass fields filled above depends on how their providers are scoped.
    activity.institutionRepository = institutionRepositoryProvider.get();
    activity.analyticsTracker = helperProvider.get();
    activity.apiConfig = prefsProvider.get();
    activity.apiRoutes = apiRoutesProvider.get();
    activity.networkTransformer = transformerProvider.get();
  }
}
