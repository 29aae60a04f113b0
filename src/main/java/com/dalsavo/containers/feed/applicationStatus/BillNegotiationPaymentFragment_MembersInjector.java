/*
 * Fills the dependency fields of BillNegotiationPaymentFragment from six Dagger providers. The
 * constructor or create stores the providers, and injectMembers or injectFragment then runs once
 * per fragment instance. It first hands the shared supertype provider to
 * FragmentMembersInjector.injectHelper, then assigns five fields, each from its own provider's
 * get().
 */
package com.dalsavo.containers.feed.applicationStatus;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ApiConfig;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillNegotiationPaymentFragment_MembersInjector implements MembersInjector {

    /**
     * Passed whole to FragmentMembersInjector.injectHelper rather than read in this class.
     */
    private final Provider<AnalyticsTracker> supertypeInjector;
    
    private final Provider<ImageLoader> imageLoaderProvider;
    
    private final Provider<ApiConfig> prefsProvider;
    
    private final Provider<DalsaVoAPIRoutes> routesProvider;

    private final Provider<NetworkOnlyTransformer> transformerProvider;
    private final Provider<RealmQueries> dataProvider;

    @Override
    public void injectMembers(Object instance) {
        // The unchecked cast throws ClassCastException for anything that is not a
        // BillNegotiationPaymentFragment; null passes the cast and reaches the null check in
        // injectFragment.
        injectFragment((BillNegotiationPaymentFragment) instance);
    }

    public BillNegotiationPaymentFragment_MembersInjector(
            Provider<AnalyticsTracker> supertypeInjector,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<ApiConfig> prefsProvider,
            Provider<DalsaVoAPIRoutes> routesProvider,
            Provider<NetworkOnlyTransformer> transformerProvider,
            Provider<RealmQueries> dataProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails only once injection uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert routesProvider != null;
        this.routesProvider = routesProvider;
        assert transformerProvider != null;
        this.transformerProvider = transformerProvider;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<BillNegotiationPaymentFragment> create(
            Provider<AnalyticsTracker> supertypeInjector, 
            Provider<ImageLoader> imageLoaderProvider,
            Provider<ApiConfig> prefsProvider,
            Provider<DalsaVoAPIRoutes> routesProvider,
            Provider<NetworkOnlyTransformer> transformerProvider,
            Provider<RealmQueries> dataProvider) {
        return new BillNegotiationPaymentFragment_MembersInjector(
                supertypeInjector, imageLoaderProvider, prefsProvider, routesProvider, transformerProvider, dataProvider);
    }

    public void injectFragment(BillNegotiationPaymentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype fields are filled before this class's own fields. Field names differ from
            // provider names: adapterData receives the ImageLoader, and apiConfig receives the
            // ApiConfig from prefsProvider.
            FragmentMembersInjector.injectHelper(instance, supertypeInjector);
            instance.adapterData = imageLoaderProvider.get();
            instance.apiConfig = prefsProvider.get();
            instance.apiRoutes = routesProvider.get();
            instance.networkOnlyTransformer = transformerProvider.get();
            instance.realmQueries = dataProvider.get();
        }
    }
}
