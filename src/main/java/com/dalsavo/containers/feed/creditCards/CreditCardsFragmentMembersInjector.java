/*
 * Fills a CreditCardsFragment's dependencies for Dagger from seven providers. The providers are
 * stored at construction, either directly or through the static create factory, and nothing is
 * fetched until injectMembers. At that point three providers are passed to static helpers of
 * FragmentMembersInjector and BaseTransactionFragmentMembersInjector, and get() is called on the
 * other four to set the fragment's own fields. Every injection asks those four providers again, so
 * whether fragments share instances depends on the providers' scope.
 */
package com.dalsavo.containers.feed.creditCards;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditCardsFragmentMembersInjector implements MembersInjector<CreditCardsFragment> {

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
    private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;
    /**
     * Field names do not follow the types: this one supplies TransactionRepository for the
     * fragment's query field, while repositoryProvider supplies RealmQueries for its repository
     * field.
     */
    private final Provider<TransactionRepository> queryProvider;
    private final Provider<AccountsManager> dataHelperProvider;
    private final Provider<RealmQueries> repositoryProvider;
    private final Provider<RealmManager> realmProvider;

    @Override
    public void injectMembers(CreditCardsFragment instance) {
        injectCreditCardsFragment(instance);
    }

    public CreditCardsFragmentMembersInjector(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<DalsaVoAPIRoutes> apiRoutesProvider,
            Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
            Provider<TransactionRepository> queryProvider,
            Provider<AccountsManager> dataHelperProvider,
            Provider<RealmQueries> repositoryProvider,
            Provider<RealmManager> realmProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at its first use.
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        assert apiRoutesProvider != null;
        this.apiRoutesProvider = apiRoutesProvider;
        assert realmTransformerBuilderProvider != null;
        this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
        assert queryProvider != null;
        this.queryProvider = queryProvider;
        assert dataHelperProvider != null;
        this.dataHelperProvider = dataHelperProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert realmProvider != null;
        this.realmProvider = realmProvider;
    }

    public static MembersInjector<CreditCardsFragment> create(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<DalsaVoAPIRoutes> apiRoutesProvider,
            Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
            Provider<TransactionRepository> queryProvider,
            Provider<AccountsManager> dataHelperProvider,
            Provider<RealmQueries> repositoryProvider,
            Provider<RealmManager> realmProvider) {
        return new CreditCardsFragmentMembersInjector(
                analyticsTrackerProvider,
                apiRoutesProvider,
                realmTransformerBuilderProvider,
                queryProvider,
                dataHelperProvider,
                repositoryProvider,
                realmProvider);
    }

    public void injectCreditCardsFragment(CreditCardsFragment instance) {
        // Throws before any provider is touched, so a null fragment never triggers provider work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper calls run before the fragment's own fields are set, and each helper receives
        // the provider itself rather than a fetched value.
        FragmentMembersInjector.injectHelper(instance, analyticsTrackerProvider);
        BaseTransactionFragmentMembersInjector.injectRoutes(instance, apiRoutesProvider);
        BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, realmTransformerBuilderProvider);
        // Each get() runs once per injection, and injecting the same fragment again overwrites
        // these four fields.
        instance.query = queryProvider.get();
        instance.dataHelper = dataHelperProvider.get();
        instance.repository = repositoryProvider.get();
        instance.realmProvider = realmProvider.get();
    }
}
