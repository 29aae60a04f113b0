/*
 * Dagger MembersInjector that fills InterstitialActivity's injected fields from three providers
 * when the activity calls inject in onCreate. The base activity's members are injected first
 * through BaseActivity_MembersInjector, then the session manager, analytics tracker and
 * preferences fields; the preferences provider is used for both the base injection and the
 * preferences field.
 */
package com.dalsavo.containers.interstitials;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterstitialActivityMembersInjector
    implements MembersInjector<InterstitialActivity> {
  private final Provider<SecurePrefs> preferencesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InterstitialActivityMembersInjector(
      Provider<SecurePrefs> preferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<InterstitialActivity> create(
    Provider<SecurePrefs> preferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InterstitialActivityMembersInjector(preferencesProvider, sessionManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(InterstitialActivity instance) {
    // A null activity fails at once with an explicit message instead of later at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, preferencesProvider);
    instance.sessionManager = sessionManagerProvider.get();
    // The AnalyticsTracker lands in the field named profileManager, which onProfileLoaded uses for
    // identifyUser.
    instance.profileManager = analyticsTrackerProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
