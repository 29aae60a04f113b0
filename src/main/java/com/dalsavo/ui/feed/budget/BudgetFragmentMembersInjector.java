package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

/**
 * Injects a BudgetDetailsFragment: first the helper step, then secureStorageHelper, then
 * vmFactory.
 */
public final class BudgetFragmentMembersInjector implements a.a_2 {
    private final javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    /**
     * analyticsProvider supplies SecurePrefs, and its value is assigned to secureStorageHelper.
     */
    private final javax.a.a_2<SecurePrefs> analyticsProvider;
    private final javax.a.a_2<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        injectFields((BudgetDetailsFragment) o);
    }

    /**
     * The argument order is helper, SecurePrefs, factory. Swapped arguments fail to compile
     * because each provider has a different type parameter.
     */
    public BudgetFragmentMembersInjector(javax.a.a_2<AnalyticsTracker> helperProvider,
                                         javax.a.a_2<SecurePrefs> analyticsProvider,
                                         javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static a.a_2<BudgetDetailsFragment> create(javax.a.a_2<AnalyticsTracker> helperProvider,
                                                      javax.a.a_2<SecurePrefs> analyticsProvider,
                                                      javax.a.a_2<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetFragmentMembersInjector(helperProvider, analyticsProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper step runs first. The two fields follow, and each gets its own get() call per
        // injection.
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.secureStorageHelper = this.analyticsProvider.get();
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
