/*
 * Fills the dependency fields of an InstitutionDetailsFragment from seven providers. Dagger calls
 * injectMembers with the instance, which is cast and handed to injectFields. The fields owned by
 * the base classes are set first, through their own injector helpers. The fragment's own fields
 * are then set, each from one provider's get(). Which provider fills which field is fixed here and
 * follows the field names of the fragment, not the parameter names. For example, dateHelper
 * supplies the RealmQueries that lands in transactionsRepository.
 */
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

public final class InstitutionDetailsFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<AnalyticsTracker> analytics;
    private final javax.inject.Provider<DalsaVoAPIRoutes> apiRoutes;
    private final javax.inject.Provider<RealmTransformerBuilder> realmTransformerBuilder;
    private final javax.inject.Provider<TransactionRepository> transactionsProvider;
    private final javax.inject.Provider<AccountsManager> accountsHelper;
    private final javax.inject.Provider<RealmQueries> dateHelper;
    private final javax.inject.Provider<RealmManager> realmHelper;

    /**
     * Passing anything other than an InstitutionDetailsFragment fails here with
     * ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        injectFields((InstitutionDetailsFragment) instance);
    }


    /**
     * The assert checks run only when Java assertions are enabled. Without them, a null provider
     * is stored as is and only fails later, when injectFields calls get() on it.
     */
    public InstitutionDetailsFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutes, javax.inject.Provider<RealmTransformerBuilder> realmTransformerBuilder, javax.inject.Provider<TransactionRepository> transactionsProvider, javax.inject.Provider<AccountsManager> accountsHelper, javax.inject.Provider<RealmQueries> dateHelper, javax.inject.Provider<RealmManager> realmHelper) {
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

    /**
     * Factory used by the dependency graph. It simply forwards all seven providers to the
     * constructor in the same order.
     */
    public static dagger.MembersInjector<InstitutionDetailsFragment> create(javax.inject.Provider<AnalyticsTracker> analytics, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutes, javax.inject.Provider<RealmTransformerBuilder> realmTransformerBuilder, javax.inject.Provider<TransactionRepository> transactionsProvider, javax.inject.Provider<AccountsManager> accountsHelper, javax.inject.Provider<RealmQueries> dateHelper, javax.inject.Provider<RealmManager> realmHelper) {
        return new InstitutionDetailsFragmentMembersInjector(analytics, apiRoutes, realmTransformerBuilder, transactionsProvider, accountsHelper, dateHelper, realmHelper);
    }


    /**
     * A null instance is rejected up front, so no partial injection can happen. apiRoutes is read
     * twice: once through the base-class helper and once for this fragment's own apiRoutes field.
     * Each get() call may hand out a different object, depending on the provider's scope.
     */
    public void injectFields(InstitutionDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.analytics);
        BaseTransactionFragmentMembersInjector.injectRoutes(instance, this.apiRoutes);
        BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, this.realmTransformerBuilder);
        instance.transactionQueryFactory = this.transactionsProvider.get();
        instance.accountTypeHelper = this.accountsHelper.get();
        instance.transactionsRepository = this.dateHelper.get();
        instance.realmManager = this.realmHelper.get();
        instance.apiRoutes = this.apiRoutes.get();
    }
}
