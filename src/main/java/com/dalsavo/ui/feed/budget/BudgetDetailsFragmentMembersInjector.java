/*
 * Fills in a BudgetDetailsFragment from three providers. The AnalyticsTracker provider goes to
 * FragmentMembersInjector.injectHelper, then secureStorageHelper is set from the SecurePrefs
 * provider and vmFactory from the BudgetViewModelFactory provider. The constructor and create only
 * store the providers, and each injectFields call asks every one of them for a value.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.BudgetViewModel;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

public final class BudgetDetailsFragmentMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<SecurePrefs> analyticsProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any object that is not a BudgetDetailsFragment.
        injectFields((BudgetDetailsFragment) o);
    }

    /**
     * Parameter order is tracker, SecurePrefs, then factory, matching create.
     */
    public BudgetDetailsFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                         javax.inject.Provider<SecurePrefs> analyticsProvider,
                                         javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        // Asserts run only with assertions enabled.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<BudgetDetailsFragment> create(javax.inject.Provider<AnalyticsTracker> helperProvider,
                                                      javax.inject.Provider<SecurePrefs> analyticsProvider,
                                                      javax.inject.Provider<BudgetViewModel.BudgetViewModelFactory> viewModelFactoryProvider) {
        return new BudgetDetailsFragmentMembersInjector(helperProvider, analyticsProvider, viewModelFactoryProvider);
    }

    public void injectFields(BudgetDetailsFragment instance) {
        // Null is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        // The field named secureStorageHelper is filled from analyticsProvider, which is the
        // SecurePrefs provider.
        instance.secureStorageHelper = this.analyticsProvider.get();
        instance.vmFactory = this.viewModelFactoryProvider.get();
    }
}
