/*
 * Fills the dependency fields of an InstitutionsCredentialsFragment from four Dagger providers.
 * The constructor or the static create factory captures the providers once. Each injectMembers
 * call forwards to injectFragment. That method first hands the analytics provider to the shared
 * FragmentMembersInjector helper, then assigns one get() result to each of the fragment's
 * transformer, apiRoutes and modelStore fields.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionsCredentialsFragment_MembersInjector implements MembersInjector<InstitutionsCredentialsFragment> {
    private final Provider<AnalyticsTracker> helperProvider;
    private final Provider<NetworkOnlyTransformer> transformerProvider;
    private final Provider<DalsaVoAPIRoutes> routesProvider;
    private final Provider<RealmQueries> storeProvider;

    /**
     * The null checks are Java assertions, so they only run when assertions are enabled; otherwise
     * a null provider is stored and fails later, at get().
     */
    public InstitutionsCredentialsFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmQueries> storeProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert transformerProvider != null;
        this.transformerProvider = transformerProvider;
        assert routesProvider != null;
        this.routesProvider = routesProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<InstitutionsCredentialsFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmQueries> storeProvider) {
        return new InstitutionsCredentialsFragment_MembersInjector(helperProvider, transformerProvider, routesProvider, storeProvider);
    }

    @Override
    public void injectMembers(InstitutionsCredentialsFragment instance) {
        injectFragment(instance);
    }

    /**
     * Rejects a null fragment with NullPointerException before any provider is touched, so no
     * half-injected fragment can result.
     */
    public void injectFragment(InstitutionsCredentialsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper injection runs before the three direct assignments; each assigned value is
        // whatever the bound provider returns from get().
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        instance.transformer = transformerProvider.get();
        instance.apiRoutes = routesProvider.get();
        instance.modelStore = storeProvider.get();
    }
}
