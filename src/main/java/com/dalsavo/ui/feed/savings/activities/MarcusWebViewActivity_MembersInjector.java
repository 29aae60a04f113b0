/*
 * Fills the activity's dependencies from five providers. injectActivity first calls the shared
 * base and web-view injectors, then assigns the view-model factory, Gson and analytics helper
 * fields directly, reading each provider at injection time. create is the static entry point and
 * injectMembers the untyped one.
 */
package com.dalsavo.ui.feed.savings.activities;

import com.dalsavo.core.viewmodels.SavingsViewModel;
import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.containers.webview.WebViewActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.SecurePrefs;
import com.google.gson.Gson;

public final class MarcusWebViewActivity_MembersInjector
    implements dagger.MembersInjector {
  private final javax.inject.Provider<SecurePrefs> appPreferencesProvider;

  private final javax.inject.Provider<ApiConfig> analyticsProvider;

  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public MarcusWebViewActivity_MembersInjector(
      javax.inject.Provider<SecurePrefs> appPreferencesProvider,
      javax.inject.Provider<ApiConfig> analyticsProvider,
      javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // These asserts only run when assertions are enabled with -ea; otherwise a null provider is
    // stored and fails later at its first get().
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert savingsViewModelFactoryProvider != null;
    this.savingsViewModelFactoryProvider = savingsViewModelFactoryProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static dagger.MembersInjector<MarcusWebViewActivity> create(
      javax.inject.Provider<SecurePrefs> appPreferencesProvider,
      javax.inject.Provider<ApiConfig> analyticsProvider,
      javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<SavingsViewModel.Factory> savingsViewModelFactoryProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new MarcusWebViewActivity_MembersInjector(appPreferencesProvider, analyticsProvider, sessionProvider, savingsViewModelFactoryProvider, gsonProvider);
  }

  /**
   * A null instance casts fine and reaches the null check below; an instance of another type
   * throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectActivity((MarcusWebViewActivity) instance);
  }

  public void injectActivity(MarcusWebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then the web-view injectors: appPreferencesProvider feeds
    // both the session and the account manager, analyticsProvider feeds the session manager, and
    // sessionProvider feeds analytics.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, appPreferencesProvider);
    WebViewActivity_MembersInjector.injectAccountManager(instance, appPreferencesProvider);
    WebViewActivity_MembersInjector.injectSessionManager(instance, analyticsProvider);
    WebViewActivity_MembersInjector.injectAnalytics(instance, sessionProvider);
    instance.viewModelFactory = savingsViewModelFactoryProvider.get();
    instance.gson = gsonProvider.get();
    // sessionProvider is read twice, once through injectAnalytics and once here, so this field
    // gets whatever a second get() returns.
    instance.analyticsHelper = sessionProvider.get();
  }
}
