/*
 * Fills the injectable fields of an InstitutionWebViewActivity from four providers. The shared
 * BaseActivity and WebViewActivity injectors run first; then institutionRepository is assigned
 * directly, which works because that field is package-private in this same package. The
 * SecurePrefs provider is handed to both the session and account-manager injectors.
 */
package com.dalsavo.containers.webview.institution;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionWebViewActivityMembersInjector implements MembersInjector<InstitutionWebViewActivity> {
  private final Provider<SecurePrefs> sessionProvider;

  private final Provider<ApiConfig> prefsProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<RealmQueries> institutionRepositoryProvider;

  public InstitutionWebViewActivityMembersInjector(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<RealmQueries> institutionRepositoryProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails later,
    // at get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert institutionRepositoryProvider != null;
    this.institutionRepositoryProvider = institutionRepositoryProvider;
  }

  /**
   * Static factory taking the constructor's four providers in the same order.
   */
  public static MembersInjector<InstitutionWebViewActivity> create(Provider<SecurePrefs> sessionProvider,
      Provider<ApiConfig> prefsProvider, Provider<AnalyticsTracker> helperProvider,
      Provider<RealmQueries> institutionRepositoryProvider) {
    return new InstitutionWebViewActivityMembersInjector(sessionProvider, prefsProvider, helperProvider, institutionRepositoryProvider);
  }

  @Override
  public void injectMembers(InstitutionWebViewActivity activity) {
    // A null target is rejected before any provider is used.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectAccountManager(activity, sessionProvider);
    WebViewActivity_MembersInjector.injectSessionManager(activity, prefsProvider);
    WebViewActivity_MembersInjector.injectAnalytics(activity, helperProvider);
    // Must be set because InstitutionWebViewActivity.onCreate calls findByIdentifier on it right
    // after requesting injection.
    activity.institutionRepository = institutionRepositoryProvider.get();
  }
}
