/*
 * Fills in a BudgetEditIncomeActivity from two providers. The SecurePrefs provider goes to
 * BaseActivity_MembersInjector.injectSessionFromProvider, then the viewModelFactory field is set
 * from the BudgetViewModelFactory provider. No AnalyticsTracker is injected here. Construction
 * only stores the providers, and values are read on each injectFields call.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.SecurePrefs;

public final class BudgetEditIncomeActivityMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<SecurePrefs> analyticsProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any object that is not a
        // BudgetEditIncomeActivity.
        injectFields((BudgetEditIncomeActivity) o);
    }

    public BudgetEditIncomeActivityMembersInjector(javax.inject.Provider<SecurePrefs> analyticsProvider,
                                                   javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is kept until
        // injection uses it.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetEditIncomeActivity> create(javax.inject.Provider<SecurePrefs> analyticsProvider,
                                                         javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetEditIncomeActivityMembersInjector(analyticsProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetEditIncomeActivity instance) {
        if (instance == null) {
            // Null is rejected before either provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectSessionFromProvider(instance, this.analyticsProvider);
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
