/*
 * Injects a LoanAmountFragment from two providers held since construction. On each injectMembers
 * call, the analytics provider goes to FragmentMembersInjector.injectHelper, and then a view-model
 * factory is drawn and stored in the fragment. Nothing is read from the providers before that
 * call.
 */
package com.dalsavo.features.loans.form;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoansFragmentInjector implements MembersInjector<LoanAmountFragment> {
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<LoansViewModel.ViewModelFactory> viewModelProvider;

    public LoansFragmentInjector(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        // Checked only when Java assertions are on. Otherwise null providers slip through and fail
        // when injectMembers runs.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LoanAmountFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        return new LoansFragmentInjector(helperProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(LoanAmountFragment instance) {
        // Throws before any provider is touched, so a null fragment causes no provider calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        // Each injection calls get() again, so one factory per fragment or a shared one depends on
        // the provider.
        instance.viewModelFactory = viewModelProvider.get();
    }
}
