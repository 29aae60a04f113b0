/*
 * Supplies a LoansFormFragment with its analytics helper and view-model factory. Both providers
 * are kept from construction, and each call to injectMembers reads them. The helper goes through
 * FragmentMembersInjector.injectHelper, and the factory is written straight to the fragment's
 * field.
 */
package com.dalsavo.features.loans.form;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.features.loans.LoansViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailFragmentInjector implements MembersInjector<LoansFormFragment> {
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<LoansViewModel.ViewModelFactory> viewModelProvider;

    public DetailFragmentInjector(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        // Active only with Java assertions enabled. Without them a null provider is accepted here
        // and fails on first injection.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<LoansFormFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<LoansViewModel.ViewModelFactory> viewModelProvider) {
        return new DetailFragmentInjector(helperProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(LoansFormFragment instance) {
        // The null check comes first, so a null fragment throws before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        // The provider is asked again for each fragment, so sharing or not depends on its binding.
        instance.viewModelFactory = viewModelProvider.get();
    }
}
