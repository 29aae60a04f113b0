package com.dalsavo.containers.institutionsBalance.details;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

/**
 * Fills the fragment's injected fields from providers. Each provider's get() is called at
 * injection time, not at construction.
 */
public final class InstitutionDetailsFragmentMembersInjector implements a.a_2 {
    private final javax.a.a_2<AnalyticsTracker> analytics;
    private final javax.a.a_2<DalsaVoAPIRoutes> apiRoutes;
    private final javax.a.a_2<RealmTransformerBuilder> realmTransformerBuilder;
    private final javax.a.a_2<TransactionRepository> transactionsProvider;
    private final javax.a.a_2<AccountsManager> accountsHelper;
    private final javax.a.a_2<RealmQueries> dateHelper;
    private final javax.a.a_2<RealmManager> realmHelper;

    @Override
    public void injectMembers(Object instance) {
        injectFields((InstitutionDetailsFragment) instance);
    }


    public InstitutionDetailsFragmentMembersInjector(javax.a.a_2<AnalyticsTracker> analytics, javax.a.a_2<DalsaVoAPIRoutes> apiRoutes, javax.a.a_2<RealmTransformerBuilder> realmTransformerBuilder, javax.a.a_2<TransactionRepository> transactionsProvider, javax.a.a_2<AccountsManager> accountsHelper, javax.a.a_2<RealmQueries> dateHelper, javax.a.a_2<RealmManager> realmHelper) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later in injectFields.
        assert analytics != null;

        this.analytics = analytics;
        assert apiRoutes != null;

        this.apiRoutes = apiRoutes;
        assert realmTransformerBuilder != null;

        this.realmTransformerBuilder = realmTransformerBuilder;
        assert transactionsProvider != null;

        this.transactionsProvider = transactionsProvider;
        assert accountsHelper != null;

        this.accountsHelper = accountsHelper;
        assert dateHelper != null;

        this.dateHelper = dateHelper;
        assert realmHelper != null;

        this.realmHelper = realmHelper;
    }

    public static a.a_2<InstitutionDetailsFragment> create(javax.a.a_2<AnalyticsTracker> analytics, javax.a.a_2<DalsaVoAPIRoutes> apiRoutes, javax.a.a_2<RealmTransformerBuilder> realmTransformerBuilder, javax.a.a_2<TransactionRepository> transactionsProvider, javax.a.a_2<AccountsManager> accountsHelper, javax.a.a_2<RealmQueries> dateHelper, javax.a.a_2<RealmManager> realmHelper) {
        return new InstitutionDetailsFragmentMembersInjector(analytics, apiRoutes, realmTransformerBuilder, transactionsProvider, accountsHelper, dateHelper, realmHelper);
    }


    public void injectFields(InstitutionDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields inherited from base classes go through the shared helpers first, then this
        // class's own fields are set.
        FragmentMembersInjector.injectHelper(instance, this.analytics);
        BaseTransactionFragmentMembersInjector.injectRoutes(instance, this.apiRoutes);
        BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, this.realmTransformerBuilder);
        // Provider names differ from field names: the TransactionRepository provider fills
        // transactionQueryFactory, and the RealmQueries provider fills transactionsRepository.
        instance.transactionQueryFactory = this.transactionsProvider.get();
        instance.accountTypeHelper = this.accountsHelper.get();
        instance.transactionsRepository = this.dateHelper.get();
        instance.realmManager = this.realmHelper.get();
        // apiRoutes is read from the same provider twice: once through injectRoutes and once
        // directly here.
        instance.apiRoutes = this.apiRoutes.get();
    }
}
