/*
 * Fills the dependencies of a MonthlySubscriptionsFragment from five providers given at
 * construction. injectMembers delegates to injectFragment, which rejects a null fragment. It then
 * passes the helper, routes and transformer-builder providers to shared base injectors, and after
 * that assigns each of the fragment's fields from its provider. The analytics, routes and
 * transformer-builder providers are each used twice: once through a base injector and once for a
 * direct field assignment.
 */
package com.dalsavo.containers.feed.monthlySubscriptions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlySubscriptionsFragment_MembersInjector implements MembersInjector<MonthlySubscriptionsFragment> {
    private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
    private final Provider<RealmQueries> accountProvider;
    /**
     * Supplies the AnalyticsTracker, used both for the base helper injection and for the analytics
     * field.
     */
    private final Provider<AnalyticsTracker> presenterProvider;
    private final Provider<TransactionRepository> userProvider;
    private final Provider<RealmTransformerBuilder> transformerBuilderProvider;

    @Override
    public void injectMembers(MonthlySubscriptionsFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * These asserts run only when assertions are enabled; otherwise a null provider is stored and
     * fails only when get() is first called during injection.
     */
    public MonthlySubscriptionsFragment_MembersInjector(Provider<AnalyticsTracker> presenterProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<TransactionRepository> userProvider, Provider<RealmQueries> accountProvider) {
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
        assert (apiRoutesProvider != null);
        this.apiRoutesProvider = apiRoutesProvider;
        assert (transformerBuilderProvider != null);
        this.transformerBuilderProvider = transformerBuilderProvider;
        assert (userProvider != null);
        this.userProvider = userProvider;
        assert (accountProvider != null);
        this.accountProvider = accountProvider;
    }

    /**
     * Arguments must keep the constructor's order: analytics, routes, transformer builder,
     * repository, then queries.
     */
    public static MembersInjector<MonthlySubscriptionsFragment> create(Provider<AnalyticsTracker> presenterProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<TransactionRepository> userProvider, Provider<RealmQueries> accountProvider) {
        return new MonthlySubscriptionsFragment_MembersInjector(presenterProvider, apiRoutesProvider, transformerBuilderProvider, userProvider, accountProvider);
    }

    public void injectFragment(MonthlySubscriptionsFragment instance) {
        // A null fragment stops injection before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injectors run first, and the direct assignments below follow, each calling
            // get() on its provider.
            FragmentMembersInjector.injectHelper(instance, presenterProvider);
            BaseTransactionFragmentMembersInjector.injectRoutes(instance, apiRoutesProvider);
            BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, transformerBuilderProvider);
            instance.dataStore = userProvider.get();
            instance.sessionStore = accountProvider.get();
            instance.analytics = presenterProvider.get();
            instance.apiRoutes = apiRoutesProvider.get();
            instance.transformerBuilder = transformerBuilderProvider.get();
        }
    }
}
