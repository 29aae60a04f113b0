/*
 * Dagger members injector that copies one value from each of six providers into DalsaVoApp's
 * package-private fields, the same fields DalsaVoApp reads in onCreate after appComponent.inject.
 * create is the static factory that builds it from those providers.
 */
package com.dalsavo;

import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.NotificationRegistrar;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SecurePrefs;

import io.realm.RealmConfiguration;

/**
 * Sets DalsaVoApp's package-private fields from providers, so it has to stay in the same
 * package as those fields.
 */
public final class DalsaVoAppMembersInjector implements dagger.MembersInjector<DalsaVoApp> {
  /**
   * Provider names do not always match the target fields: preferenceStoreProvider fills
   * preferences, analyticsTrackerProvider fills the ApiConfig field analyticsTracker, and
   * eventTrackerProvider fills eventTracker.
   */
  private final javax.inject.Provider<NotificationRegistrar> sessionManagerProvider;

  private final javax.inject.Provider<SecurePrefs> preferenceStoreProvider;

  private final javax.inject.Provider<ApiConfig> analyticsTrackerProvider;

  private final javax.inject.Provider<RealmConfiguration> realmProvider;

  private final javax.inject.Provider<RealmManager> realmHelperProvider;

  private final javax.inject.Provider<AnalyticsTracker> eventTrackerProvider;

  public DalsaVoAppMembersInjector(
      javax.inject.Provider<NotificationRegistrar> sessionManagerProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider,
      javax.inject.Provider<ApiConfig> analyticsTrackerProvider,
      javax.inject.Provider<RealmConfiguration> realmProvider,
      javax.inject.Provider<RealmManager> realmHelperProvider,
      javax.inject.Provider<AnalyticsTracker> eventTrackerProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider is
    // stored as is and fails with a NullPointerException on the first injectMembers call.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert eventTrackerProvider != null;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(DalsaVoApp instance) {
    // A null instance is rejected before any provider is read, so no provider's get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field order. Whether two injections
    // receive the same object depends on the provider, not on this class.
    instance.sessionManager = sessionManagerProvider.get();
    instance.preferences = preferenceStoreProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.realm = realmProvider.get();
    instance.realmHelper = realmHelperProvider.get();
    instance.eventTracker = eventTrackerProvider.get();
  }

  /**
   * Passes the six providers straight to the constructor in the same order, and each must match
   * the parameter type in that position.
   */
  public static dagger.MembersInjector<DalsaVoApp> create(
      javax.inject.Provider<NotificationRegistrar> sessionManagerProvider,
      javax.inject.Provider<SecurePrefs> preferenceStoreProvider,
      javax.inject.Provider<ApiConfig> analyticsTrackerProvider,
      javax.inject.Provider<RealmConfiguration> realmProvider,
      javax.inject.Provider<RealmManager> realmHelperProvider,
      javax.inject.Provider<AnalyticsTracker> eventTrackerProvider) {
    return new DalsaVoAppMembersInjector(
        sessionManagerProvider,
        preferenceStoreProvider,
        analyticsTrackerProvider,
        realmProvider,
        realmHelperProvider,
        eventTrackerProvider);
  }
}
