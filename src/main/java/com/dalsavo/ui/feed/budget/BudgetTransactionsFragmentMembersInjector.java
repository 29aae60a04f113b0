/*
 * Fills in a BudgetTransactionsFragment. FragmentMembersInjector.injectHelper gets the
 * AnalyticsTracker provider, then the viewModelFactory field is set from the
 * BudgetViewModelFactory provider. The constructor and create only store the providers, and values
 * are fetched on each injectFields call.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class BudgetTransactionsFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for anything that is not a
        // BudgetTransactionsFragment.
        injectFields((BudgetTransactionsFragment) o);
    }

    /**
     * Takes the tracker provider first and the factory provider second, as create does.
     */
    public BudgetTransactionsFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                 javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetTransactionsFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                           javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetTransactionsFragmentMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetTransactionsFragment instance) {
        if (instance == null) {
            // This is thrown before either provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
