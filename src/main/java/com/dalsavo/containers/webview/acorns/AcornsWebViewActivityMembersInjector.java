/*
 * Fills the injectable fields of an AcornsWebViewActivity from seven providers it keeps from
 * construction. injectMembers first runs the shared injectors for the BaseActivity and
 * WebViewActivity levels. It then assigns the activity's own fields directly, each from a get() on
 * its provider. One provider can feed more than one field: the SecurePrefs provider goes to both
 * the session and account-manager injectors, and the AnalyticsTracker provider is asked twice.
 */
package com.dalsavo.containers.webview.acorns;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcornsWebViewActivityMembersInjector implements MembersInjector<AcornsWebViewActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  private final Provider<ApiConfig> prefsProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<AccountsManager> storeProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<Gson> gsonProvider;


  public AcornsWebViewActivityMembersInjector(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<AccountsManager> storeProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider, Provider<Gson> gsonProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null provider is
    // stored and the failure shows up later, at its first get() during injection.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor, and returning
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<AcornsWebViewActivity> create(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<AccountsManager> storeProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider, Provider<Gson> gsonProvider) {
    return new AcornsWebViewActivityMembersInjector(sessionProvider, prefsProvider, helperProvider,
        storeProvider, apiRoutesProvider, transformerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AcornsWebViewActivity activity) {
    // Injecting into null is refused before any provider is asked for a value.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass-level fields are filled before the subclass's own, in base-to-derived order.
    BaseActivity_MembersInjector.injectSessionFromProvider(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectAccountManager(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectSessionManager(activity, prefsProvider);
    WebViewActivity_MembersInjector.injectAnalytics(activity, helperProvider);
    // This is a second get() on the analytics provider. acornsAnalytics holds the same object
    // given to injectAnalytics only if that provider returns one shared instance.
    activity.acornsAnalytics = helperProvider.get();
    activity.accountsRepository = storeProvider.get();
    activity.apiRoutes = apiRoutesProvider.get();
    activity.networkTransformer = transformerProvider.get();
    activity.gson = gsonProvider.get();
  }
}
