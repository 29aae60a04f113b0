/*
 * Fills the injectable fields of an InstitutionLoginWebViewActivity from nine providers.
 * injectMembers runs the shared BaseActivity and WebViewActivity injectors first. It then assigns
 * institutionRepository, declared in InstitutionWebViewActivity, and the login activity's own
 * fields, each from a get() on its provider. Direct assignment works because those fields are
 * package-private and this class is in the same package. The SecurePrefs provider feeds both the
 * session and account-manager injectors.
 */
package com.dalsavo.containers.webview.institution;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionLoginWebViewActivityMembersInjector implements MembersInjector<InstitutionLoginWebViewActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  private final Provider<ApiConfig> prefsProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<RealmQueries> institutionRepositoryProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<AccountsManager> bridgeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RealmManager> realmProvider;

  public InstitutionLoginWebViewActivityMembersInjector(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<RealmQueries> institutionRepositoryProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<AccountsManager> bridgeProvider, Provider<Gson> gsonProvider,
      Provider<RealmManager> realmProvider) {
    // These null checks are assert-only. With assertions off, a null provider is kept and fails at
    // its first get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert institutionRepositoryProvider != null;
    this.institutionRepositoryProvider = institutionRepositoryProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert bridgeProvider != null;
    this.bridgeProvider = bridgeProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  /**
   * Static factory taking the same nine providers in the constructor's order.
   */
  public static MembersInjector<InstitutionLoginWebViewActivity> create(
      Provider<SecurePrefs> sessionProvider, Provider<ApiConfig> prefsProvider,
      Provider<AnalyticsTracker> helperProvider, Provider<RealmQueries> institutionRepositoryProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<AccountsManager> bridgeProvider, Provider<Gson> gsonProvider,
      Provider<RealmManager> realmProvider) {
    return new InstitutionLoginWebViewActivityMembersInjector(sessionProvider, prefsProvider, helperProvider, institutionRepositoryProvider, transformerProvider, apiRoutesProvider, bridgeProvider, gsonProvider, realmProvider);
  }

  @Override
  public void injectMembers(InstitutionLoginWebViewActivity activity) {
    // Null targets are refused before any provider is called.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectAccountManager(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectSessionManager(activity, prefsProvider);
    WebViewActivity_MembersInjector.injectAnalytics(activity, helperProvider);
    // The field from InstitutionWebViewActivity is set before the login activity's own. No field
    // reads another here, so the order only follows the class hierarchy.
    activity.institutionRepository = institutionRepositoryProvider.get();
    activity.transformer = transformerProvider.get();
    activity.apiRoutes = apiRoutesProvider.get();
    // The AccountsManager from bridgeProvider becomes institutionStore, which the activity uses to
    // reload accounts after a successful link.
    activity.institutionStore = bridgeProvider.get();
    activity.gson = gsonProvider.get();
    // realmProvider must be set before onPostCreate, where the activity queries Realm for a stored
    // credential.
    activity.realmProvider = realmProvider.get();
  }
}
