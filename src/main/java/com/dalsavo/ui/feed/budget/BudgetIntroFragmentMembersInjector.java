/*
 * Fills in a BudgetIntroFragment. FragmentMembersInjector.injectHelper gets the AnalyticsTracker
 * provider, then the viewModelFactory field is set from the BudgetViewModelFactory provider; this
 * is viewModelFactory, not vmFactory as in most of the other fragments here. Construction only
 * stores the providers.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class BudgetIntroFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any other type.
        injectFields((BudgetIntroFragment) o);
    }

    /**
     * Takes the tracker provider first and the factory provider second.
     */
    public BudgetIntroFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                     javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is stored and
        // used later.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetIntroFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                    javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetIntroFragmentMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetIntroFragment instance) {
        if (instance == null) {
            // Null is rejected before either provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
