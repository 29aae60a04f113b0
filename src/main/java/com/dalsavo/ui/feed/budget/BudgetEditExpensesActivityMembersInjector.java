/*
 * Fills in a BudgetEditExpensesActivity. The SecurePrefs provider goes to
 * BaseActivity_MembersInjector.injectSessionFromProvider for the base-activity part. Then
 * analyticsHelper is set from the AnalyticsTracker provider and vmFactory from the
 * BudgetViewModelFactory provider. Providers are only stored at construction, and values are
 * fetched each time injectFields runs.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

public final class BudgetEditExpensesActivityMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<SecurePrefs> analyticsProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // Any other type fails this cast with ClassCastException.
        injectFields((BudgetEditExpensesActivity) o);
    }

    /**
     * Takes the SecurePrefs, tracker and factory providers in that order, the same order create
     * uses.
     */
    public BudgetEditExpensesActivityMembersInjector(javax.inject.Provider<SecurePrefs> analyticsProvider,
                                                     javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                     javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Each assert checks only when assertions are enabled; otherwise a null provider is stored
        // and the failure comes later, when injection uses it.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetEditExpensesActivity> create(javax.inject.Provider<SecurePrefs> analyticsProvider,
                                                           javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                           javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetEditExpensesActivityMembersInjector(analyticsProvider, helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetEditExpensesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-activity step runs before the activity's own two fields are set.
        BaseActivity_MembersInjector.injectSessionFromProvider(instance, this.analyticsProvider);
        instance.analyticsHelper = this.helperProvider.get();
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
