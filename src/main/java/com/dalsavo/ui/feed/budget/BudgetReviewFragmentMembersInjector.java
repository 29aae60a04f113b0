/*
 * Fills in a BudgetReviewFragment. FragmentMembersInjector.injectHelper receives the
 * AnalyticsTracker provider, then vmFactory is set from the BudgetViewModelFactory provider.
 * create and the constructor only store the providers, which are read each time injectFields runs.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class BudgetReviewFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any other type.
        injectFields((BudgetReviewFragment) o);
    }

    /**
     * Takes the tracker provider first and the factory provider second.
     */
    public BudgetReviewFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                     javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts check only when assertions are enabled; otherwise a null provider is kept and
        // fails only once injection uses it.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetReviewFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                     javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetReviewFragmentMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetReviewFragment instance) {
        if (instance == null) {
            // This is thrown before either provider is used.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
