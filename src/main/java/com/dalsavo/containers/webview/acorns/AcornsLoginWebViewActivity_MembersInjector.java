/*
 * Fills AcornsLoginWebViewActivity's injected fields across its class chain from seven providers,
 * in the shape of a Dagger MembersInjector. injectActivity works from the top down: the base
 * activity's session field first, then WebViewActivity's fields through that class's static
 * helpers, then AcornsWebViewActivity's fields, and last this class's own login fields.
 */
package com.dalsavo.containers.webview.acorns;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcornsLoginWebViewActivity_MembersInjector implements MembersInjector<AcornsLoginWebViewActivity> {
  private final Provider<SecurePrefs> accountManagerProvider;

  private final Provider<ApiConfig> sessionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the AccountsManager that AcornsWebViewActivity uses to reload accounts after a
   * successful link.
   */
  private final Provider<AccountsManager> accountsRepositoryProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;

  /**
   * Supplies the Gson that AcornsWebViewActivity hands to its JavaScript bridge.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * As in the other injectors, the null checks are assertions and run only when assertions are
   * enabled.
   */
  public AcornsLoginWebViewActivity_MembersInjector(
      Provider<SecurePrefs> accountManagerProvider,
      Provider<ApiConfig> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AccountsManager> accountsRepositoryProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider,
      Provider<Gson> gsonProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert accountsRepositoryProvider != null;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(AcornsLoginWebViewActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<AcornsLoginWebViewActivity> create(
      Provider<SecurePrefs> accountManagerProvider,
      Provider<ApiConfig> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AccountsManager> accountsRepositoryProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider,
      Provider<Gson> gsonProvider) {
    return new AcornsLoginWebViewActivity_MembersInjector(
        accountManagerProvider,
        sessionManagerProvider,
        analyticsProvider,
        accountsRepositoryProvider,
        apiRoutesProvider,
        networkTransformerProvider,
        gsonProvider);
  }

  /**
   * Each provider is read once for every field it feeds, so some providers are read several times.
   */
  public void injectActivity(AcornsLoginWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // accountManagerProvider serves the base session here and accountManager on the next line.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, accountManagerProvider);
    WebViewActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider);
    WebViewActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider);
    WebViewActivity_MembersInjector.injectAnalytics(instance, analyticsProvider);
    // analyticsProvider feeds both WebViewActivity.analytics and acornsAnalytics.
    instance.acornsAnalytics = analyticsProvider.get();
    instance.accountsRepository = accountsRepositoryProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
    instance.gson = gsonProvider.get();
    // The transformer and routes providers are read a second time for the login-specific fields,
    // in addition to networkTransformer and apiRoutes above. Whether the two fields hold the same
    // object depends on the providers.
    instance.loginNetworkTransformer = networkTransformerProvider.get();
    instance.loginApiRoutes = apiRoutesProvider.get();
  }
}
