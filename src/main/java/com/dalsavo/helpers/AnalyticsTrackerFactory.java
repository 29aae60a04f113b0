/*
 * Dagger factory that builds a new AnalyticsTracker on every get or create call, taking the
 * application, SecurePrefs and RealmManager from their providers at that moment. The constructor's
 * null checks are Java assertions, so they run only when assertions are enabled. newInstance just
 * wraps the constructor.
 */
package com.dalsavo.helpers;

import android.app.Application;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<SecurePrefs> userSessionProvider;
    private final Provider<RealmManager> realmProvider;

    @Override
    public Object get() {
        return create();
    }

    public AnalyticsTrackerFactory(Provider<Application> applicationProvider, Provider<SecurePrefs> userSessionProvider, Provider<RealmManager> realmProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
    }

    public AnalyticsTracker create() {
        return new AnalyticsTracker(applicationProvider.get(), userSessionProvider.get (), realmProvider.get());
    }

    public static dagger.internal.Factory<AnalyticsTracker> newInstance(Provider<Application> application, Provider<SecurePrefs> userSession, Provider<RealmManager> realmProvider) {
        return new AnalyticsTrackerFactory(application, userSession, realmProvider);
    }
}
