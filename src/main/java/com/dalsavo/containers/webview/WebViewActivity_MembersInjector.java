/*
 * Fills WebViewActivity's injected fields from three providers, in the shape of a Dagger
 * MembersInjector. It also exposes static per-field helpers that subclass injectors call to fill
 * the same inherited fields.
 */
package com.dalsavo.containers.webview;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SecurePrefs> accountManagerProvider;

  private final Provider<ApiConfig> sessionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public WebViewActivity_MembersInjector(
      Provider<SecurePrefs> accountManagerProvider,
      Provider<ApiConfig> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // These are assertions only, so a null provider passes unchecked unless assertions are
    // enabled.
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<SecurePrefs> accountManagerProvider,
      Provider<ApiConfig> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new WebViewActivity_MembersInjector(
        accountManagerProvider, sessionManagerProvider, analyticsProvider);
  }

  /**
   * The account-manager provider is used twice: once for the base activity's session injection and
   * once for accountManager itself.
   */
  public void injectActivity(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, accountManagerProvider);
    instance.accountManager = accountManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * These static helpers let a subclass injector, such as
   * AcornsLoginWebViewActivity_MembersInjector, fill WebViewActivity's fields without constructing
   * this injector. Each helper calls get on the provider passed in.
   */
  public static void injectAccountManager(
      WebViewActivity instance, Provider<SecurePrefs> accountManagerProvider) {
    instance.accountManager = accountManagerProvider.get();
  }

  public static void injectSessionManager(
      WebViewActivity instance, Provider<ApiConfig> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static void injectAnalytics(
      WebViewActivity instance, Provider<AnalyticsTracker> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
