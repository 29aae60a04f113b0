/*
 * Fills in a BudgetCategoriesFragment. FragmentMembersInjector.injectHelper receives the
 * AnalyticsTracker provider, then vmFactory is set to a BudgetViewModelFactory taken from its
 * provider. The two providers are only stored at construction and are read again on each
 * injectFields call.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

public final class BudgetCategoriesFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // Any argument that is not a BudgetCategoriesFragment fails the cast with
        // ClassCastException.
        injectFields((BudgetCategoriesFragment) o);
    }

    /**
     * Takes the tracker provider first and the factory provider second, the reverse of the field
     * declaration order.
     */
    public BudgetCategoriesFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                     javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetCategoriesFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                         javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetCategoriesFragmentMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetCategoriesFragment instance) {
        if (instance == null) {
            // Null is rejected before either provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
