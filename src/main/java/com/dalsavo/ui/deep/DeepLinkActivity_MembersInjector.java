/*
 * Fills a DeepLinkActivity's injected fields from two providers kept for the injector's lifetime.
 * injectMembers first passes the SecurePrefs provider to the base-activity injector. It then reads
 * each provider once per call and stores the results in the activity's own fields. injectActivity
 * simply forwards to injectMembers.
 */
package com.dalsavo.ui.deep;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector
    implements MembersInjector<DeepLinkActivity> {
  private final Provider<SecurePrefs> analyticsProvider;
  private final Provider<SessionManager> prefsProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored as given.
   */
  public DeepLinkActivity_MembersInjector(Provider<SecurePrefs> analyticsProvider, Provider<SessionManager> prefsProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<SecurePrefs> analyticsProvider, Provider<SessionManager> prefsProvider) {
      return new DeepLinkActivity_MembersInjector(analyticsProvider, prefsProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields are filled before this class's own fields, so the superclass part is
    // set up first.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, analyticsProvider);
    instance.authHelper = prefsProvider.get();
    instance.secureStorageHelper = analyticsProvider.get();
  }

  public void injectActivity(DeepLinkActivity instance) {
    injectMembers(instance);
  }
}
