/*
 * Fills LandingActivity's injected fields from three providers: the settings value goes through
 * the base activity's injector, then analytics and sessionHelper are set directly. Each field
 * receives its own provider.get() result at injection time.
 */
package com.dalsavo.containers.landing;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<SecurePrefs> settingsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RealmManager> sessionProvider;

  public LandingActivity_MembersInjector(
      Provider<SecurePrefs> settingsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmManager> sessionProvider) {
    // These checks only run when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later when get() is called.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<SecurePrefs> settingsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmManager> sessionProvider) {
    return new LandingActivity_MembersInjector(settingsProvider, analyticsProvider, sessionProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    injectActivity(instance);
  }

  /**
   * A null activity fails at once with a clear message, before any provider is called.
   */
  public void injectActivity(LandingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's fields are filled first, then this class's own two.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, settingsProvider);
    instance.analytics = analyticsProvider.get();
    instance.sessionHelper = sessionProvider.get();
  }
}
