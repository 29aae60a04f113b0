/*
 * Builds SessionManager for Dagger from one javax.inject Provider per dependency. Each get() call
 * asks every provider for its value and constructs a new SessionManager, so whether dependency
 * instances are shared depends on the providers, not on this class. create() is a static shorthand
 * for the constructor.
 */
package com.dalsavo.helpers;

import android.app.Application;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

public final class SessionManager_Factory implements dagger.internal.Factory<SessionManager> {
    /**
     * The providers are stored rather than their values, so dependencies are resolved at each
     * get() call rather than when the factory is built.
     */
    private final javax.inject.Provider<AccountsManager> accountRepositoryProvider;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider;
    private final javax.inject.Provider<AnalyticsTracker> sessionCacheProvider;
    private final javax.inject.Provider<SecurePrefs> preferencesProvider;
    private final javax.inject.Provider<RealmManager> storeProvider;
    private final javax.inject.Provider<NotificationRegistrar> trackerProvider;
    private final javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider;

    /**
     * The asserts check for null providers only when Java assertions are enabled; otherwise a null
     * provider fails later, inside get().
     */
    public SessionManager_Factory(javax.inject.Provider<SecurePrefs> preferencesProvider, javax.inject.Provider<RealmManager> storeProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<NotificationRegistrar> trackerProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider, javax.inject.Provider<AccountsManager> accountRepositoryProvider, javax.inject.Provider<AnalyticsTracker> sessionCacheProvider) {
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

    @Override
    public SessionManager get() {
        // The arguments follow the SessionManager constructor order (preferences, store,
        // application, tracker, apiRoutes, transformerBuilder, accountRepository, sessionCache),
        // not the field order above.
        return new SessionManager(this.preferencesProvider.get(), this.storeProvider.get(), this.applicationProvider.get(), this.trackerProvider.get(), this.apiRoutesProvider.get(), this.transformerBuilderProvider.get(), this.accountRepositoryProvider.get(), this.sessionCacheProvider.get());
    }

    /**
     * Takes the same arguments, in the same order, as the constructor.
     */
    public static dagger.internal.Factory<SessionManager> create(javax.inject.Provider<SecurePrefs> preferencesProvider, javax.inject.Provider<RealmManager> storeProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<NotificationRegistrar> trackerProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider, javax.inject.Provider<AccountsManager> accountRepositoryProvider, javax.inject.Provider<AnalyticsTracker> sessionCacheProvider) {
        return new SessionManager_Factory(preferencesProvider, storeProvider, applicationProvider, trackerProvider, apiRoutesProvider, transformerBuilderProvider, accountRepositoryProvider, sessionCacheProvider);
    }
}
