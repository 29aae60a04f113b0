/*
 * Builds AccountsManager from five providers: RealmManager, DalsaVoAPIRoutes,
 * RealmTransformerBuilder, ImageLoader and RealmQueries. The class implements the raw Factory
 * type, so get() is declared to return Object and a caller has to cast it. create() is what builds
 * the typed AccountsManager, while the static newInstance() builds this factory, not an
 * AccountsManager.
 */
package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import javax.inject.Provider;

/**
 * Every get builds a new AccountsManager and calls each provider again.
 */
public final class AccountsManager_Factory implements dagger.internal.Factory {
    /**
     * Each provider is kept as given and read only inside create().
     */
    private final Provider<RealmManager> realmProvider;
    private final Provider<DalsaVoAPIRoutes> routesProvider;
    private final Provider<RealmTransformerBuilder> transformerBuilderProvider;
    private final Provider<ImageLoader> userPreferencesProvider;
    private final Provider<RealmQueries> appStateProvider;

    /**
     * Delegates to create(), so each call yields a new instance.
     */
    @Override
    public Object get() {
        return create();
    }

    public AccountsManager_Factory(Provider<RealmManager> realmProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<ImageLoader> userPreferencesProvider, Provider<RealmQueries> appStateProvider) {
        // Assertions run only when enabled, so a null provider normally fails later, at create.
        assert realmProvider != null;
        this.realmProvider = realmProvider;
        assert routesProvider != null;
        this.routesProvider = routesProvider;
        assert transformerBuilderProvider != null;
        this.transformerBuilderProvider = transformerBuilderProvider;
        assert userPreferencesProvider != null;
        this.userPreferencesProvider = userPreferencesProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;

    }

    /**
     * The providers are read left to right, once each per call.
     */
    public AccountsManager create() {
        // Argument order must match the AccountsManager constructor; userPreferencesProvider
        // supplies the ImageLoader.
        return new AccountsManager(realmProvider.get(), routesProvider.get(), transformerBuilderProvider.get (), userPreferencesProvider.get(), appStateProvider.get());
    }

    /**
     * The parameter realmManagerProvider fills the realmProvider field.
     */
    public static dagger.internal.Factory<AccountsManager> newInstance(Provider<RealmManager> realmManagerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<ImageLoader> userPreferencesProvider, Provider<RealmQueries> appStateProvider) {
        return new AccountsManager_Factory(realmManagerProvider, routesProvider, transformerBuilderProvider, userPreferencesProvider, appStateProvider);
    }
}
