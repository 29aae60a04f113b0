/*
 * Fills in a BudgetNumbersFragment. The AnalyticsTracker provider is handed to
 * FragmentMembersInjector.injectHelper, then vmFactory is set from the BudgetViewModelFactory
 * provider. Both providers are stored at construction and read again on every injectFields call.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class BudgetNumbersFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // Anything other than a BudgetNumbersFragment fails this cast with ClassCastException.
        injectFields((BudgetNumbersFragment) o);
    }

    /**
     * Uses the same parameter order as create: the tracker provider, then the factory provider.
     */
    public BudgetNumbersFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                        javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts check only when assertions are enabled; without them a null provider is accepted
        // here.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetNumbersFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                      javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetNumbersFragmentMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetNumbersFragment instance) {
        if (instance == null) {
            // A null fragment is rejected before injectHelper or the factory provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
