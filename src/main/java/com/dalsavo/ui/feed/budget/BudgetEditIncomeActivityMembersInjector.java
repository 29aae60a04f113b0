package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.SecurePrefs;

/**
 * Injects a BudgetEditIncomeActivity. No AnalyticsTracker is injected here, only the session step
 * and viewModelFactory.
 */
public final class BudgetEditIncomeActivityMembersInjector implements a.a_2 {
    private final javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.a.a_2<SecurePrefs> analyticsProvider;

    @Override
    public void injectMembers(Object o) {
        injectFields((BudgetEditIncomeActivity) o);
    }

    /**
     * The order is SecurePrefs first, then factory, and create passes them the same way.
     */
    public BudgetEditIncomeActivityMembersInjector(javax.a.a_2<SecurePrefs> analyticsProvider,
                                                   javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a.a_2<BudgetEditIncomeActivity> create(javax.a.a_2<SecurePrefs> analyticsProvider,
                                                         javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetEditIncomeActivityMembersInjector(analyticsProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetEditIncomeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectSessionFromProvider(instance, this.analyticsProvider);
        // The factory is fetched on each injection, after the session step.
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
