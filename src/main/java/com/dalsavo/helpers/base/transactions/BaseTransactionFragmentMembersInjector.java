/*
 * Dagger members injector that fills a BaseTransactionFragment's injected fields from three
 * providers. injectMembers casts its argument, so any other type throws ClassCastException.
 * injectFields rejects null, hands the analytics tracker provider to FragmentMembersInjector, then
 * sets the API routes and transformer builder. The static methods each set one field from a
 * provider, writing the fragment's package-private fields directly.
 */
package com.dalsavo.helpers.base.transactions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

public final class BaseTransactionFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;
    private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;
    private final javax.inject.Provider<RealmTransformerBuilder> transformerProvider;

    public BaseTransactionFragmentMembersInjector(
            javax.inject.Provider<AnalyticsTracker> helperProvider,
            javax.inject.Provider<DalsaVoAPIRoutes> routesProvider,
            javax.inject.Provider<RealmTransformerBuilder> transformerProvider) {
        this.helperProvider = helperProvider;
        this.routesProvider = routesProvider;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((BaseTransactionFragment) instance);
    }

    public void injectFields(BaseTransactionFragment instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");

        FragmentMembersInjector.injectHelper(instance, helperProvider);
        // Each provider's get() is called at injection time, so the fragment keeps whatever
        // instance the provider returns then.
        instance.clarityApiRoutes = routesProvider.get();
        instance.transformerBuilder = transformerProvider.get();
    }

    public static void injectRoutes(
            BaseTransactionFragment instance,
            javax.inject.Provider<DalsaVoAPIRoutes> routesProvider) {
        instance.clarityApiRoutes = routesProvider.get();
    }

    public static void injectTransformerBuilder(
            BaseTransactionFragment instance,
            javax.inject.Provider<RealmTransformerBuilder> transformerProvider) {
        instance.transformerBuilder = transformerProvider.get();
    }
}
