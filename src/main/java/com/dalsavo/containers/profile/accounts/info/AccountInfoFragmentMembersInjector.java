/*
 * Fills an AccountInfoFragment's service fields from seven Providers stored at construction,
 * either directly or through create. Each injectMembers call asks every provider once and writes
 * the results into the fragment's package-private fields. The exception is the AnalyticsTracker
 * provider, which is handed to FragmentMembersInjector.injectHelper for the base fragment. A null
 * fragment is refused before any provider is asked.
 */
package com.dalsavo.containers.profile.accounts.info;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

public final class AccountInfoFragmentMembersInjector
        implements dagger.MembersInjector<AccountInfoFragment> {

    /**
     * Provides AnalyticsTracker. It is passed on to FragmentMembersInjector.injectHelper rather
     * than read in this class.
     */
    private final javax.inject.Provider<AnalyticsTracker> schedulerProvider;
    private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;
    private final javax.inject.Provider<NetworkOnlyTransformer> transformerProvider;
    private final javax.inject.Provider<AccountsManager> accountsStoreProvider;
    private final javax.inject.Provider<RealmManager> realmHelperProvider;
    private final javax.inject.Provider<RealmQueries> resourcesProvider;
    private final javax.inject.Provider<RealmTransformerBuilder> realmTransformerProvider;

    public AccountInfoFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> schedulerProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider, javax.inject.Provider<AccountsManager> accountsStoreProvider, javax.inject.Provider<RealmManager> realmHelperProvider, javax.inject.Provider<RealmQueries> resourcesProvider, javax.inject.Provider<RealmTransformerBuilder> realmTransformerProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // fails later, at its get() call during injection.
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert routesProvider != null;
        this.routesProvider = routesProvider;
        assert transformerProvider != null;
        this.transformerProvider = transformerProvider;
        assert accountsStoreProvider != null;
        this.accountsStoreProvider = accountsStoreProvider;
        assert realmHelperProvider != null;
        this.realmHelperProvider = realmHelperProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert realmTransformerProvider != null;
        this.realmTransformerProvider = realmTransformerProvider;
    }

    @Override
    public void injectMembers(AccountInfoFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Takes the same arguments in the same order as the constructor and adds nothing else.
     */
    public static dagger.MembersInjector<AccountInfoFragment> create(javax.inject.Provider<AnalyticsTracker> schedulerProvider, javax.inject.Provider<DalsaVoAPIRoutes> routesProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider, javax.inject.Provider<AccountsManager> accountsStoreProvider, javax.inject.Provider<RealmManager> realmHelperProvider, javax.inject.Provider<RealmQueries> resourcesProvider, javax.inject.Provider<RealmTransformerBuilder> realmTransformerProvider) {
        return new AccountInfoFragmentMembersInjector(schedulerProvider, routesProvider, transformerProvider, accountsStoreProvider, realmHelperProvider, resourcesProvider, realmTransformerProvider);
    }

    public void injectFragment(AccountInfoFragment fragment) {
        // Checked before any provider is touched, so a null fragment causes no get() calls.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base fragment's part is injected first, then this fragment's own fields.
        FragmentMembersInjector.injectHelper(fragment, this.schedulerProvider);
        // Each get() result is stored as is. Whether it is a shared instance depends on the
        // provider's binding.
        fragment.api = this.routesProvider.get();
        fragment.networkOnlyTransformer = this.transformerProvider.get();
        fragment.accountsStore = this.accountsStoreProvider.get();
        fragment.realmProvider = this.realmHelperProvider.get();
        fragment.resources = this.resourcesProvider.get();
        fragment.realmTransformerBuilder = this.realmTransformerProvider.get();
    }
}
