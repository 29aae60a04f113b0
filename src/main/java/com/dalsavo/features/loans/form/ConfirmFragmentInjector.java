/*
 * Fills a LoanOffersFragment's dependencies from two providers. The analytics provider is handed
 * to FragmentMembersInjector.injectHelper, and the view-model factory is taken from its provider
 * and assigned directly. Providers are stored at construction and read only when injectMembers
 * runs.
 */
package com.dalsavo.features.loans.form;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmFragmentInjector implements MembersInjector<LoanOffersFragment> {
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<LoansViewModel.ViewModelFactory> viewModelProvider;

    public ConfirmFragmentInjector(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later in injectMembers.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LoanOffersFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        return new ConfirmFragmentInjector(helperProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(LoanOffersFragment instance) {
        // Rejects null before touching any provider, so no provider is called for a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        // get() runs on every injection, so whether fragments share one factory depends on the
        // provider.
        instance.viewModelFactory = viewModelProvider.get();
    }
}
