package com.dalsavo.helpers;

import android.app.Application;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

/**
 * Builds SessionManager from its eight dependency sources.
 */
public final class SessionManager_Factory implements a.a.b_2<SessionManager> {
    private final javax.a.a_2<AccountsManager> accountRepositoryProvider;
    private final javax.a.a_2<Application> applicationProvider;
    private final javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider;
    private final javax.a.a_2<AnalyticsTracker> sessionCacheProvider;
    private final javax.a.a_2<SecurePrefs> preferencesProvider;
    private final javax.a.a_2<RealmManager> storeProvider;
    private final javax.a.a_2<NotificationRegistrar> trackerProvider;
    private final javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider;

    /**
     * Providers arrive in SessionManager's constructor order, which differs from the field order
     * above. Keep create, this constructor and get() in the same order.
     */
    public SessionManager_Factory(javax.a.a_2<SecurePrefs> preferencesProvider, javax.a.a_2<RealmManager> storeProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<NotificationRegistrar> trackerProvider, javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider, javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider, javax.a.a_2<AccountsManager> accountRepositoryProvider, javax.a.a_2<AnalyticsTracker> sessionCacheProvider) {
        // Assertions run only when enabled at runtime. Otherwise a null is stored here and fails
        // later in get().
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert apiRoutesProvider != null;
        this.apiRoutesProvider = apiRoutesProvider;
        assert transformerBuilderProvider != null;
        this.transformerBuilderProvider = transformerBuilderProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert sessionCacheProvider != null;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    /**
     * A new SessionManager is built on every call; nothing here caches it.
     */
    @Override
    public SessionManager get() {
        return new SessionManager(this.preferencesProvider.get(), this.storeProvider.get(), this.applicationProvider.get(), this.trackerProvider.get(), this.apiRoutesProvider.get(), this.transformerBuilderProvider.get(), this.accountRepositoryProvider.get(), this.sessionCacheProvider.get());
    }

    public static a.a.b_2<SessionManager> create(javax.a.a_2<SecurePrefs> preferencesProvider, javax.a.a_2<RealmManager> storeProvider, javax.a.a_2<Application> applicationProvider, javax.a.a_2<NotificationRegistrar> trackerProvider, javax.a.a_2<DalsaVoAPIRoutes> apiRoutesProvider, javax.a.a_2<RealmTransformerBuilder> transformerBuilderProvider, javax.a.a_2<AccountsManager> accountRepositoryProvider, javax.a.a_2<AnalyticsTracker> sessionCacheProvider) {
        return new SessionManager_Factory(preferencesProvider, storeProvider, applicationProvider, trackerProvider, apiRoutesProvider, transformerBuilderProvider, accountRepositoryProvider, sessionCacheProvider);
    }
}
