/*
 * Fills HistoricalYearFragment's viewModelFactory field from a Dagger provider; create builds the
 * injector, and injectMembers or injectFragment performs the assignment.
 */
package com.dalsavo.ui.feed.historical2;

import com.dalsavo.core.viewmodels.HistoricalViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoricalYearFragmentMembersInjector implements MembersInjector {
    /**
     * Queried once on each injection; the assert below checks it for null only when assertions are
     * enabled.
     */
    private final Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider;

    public HistoricalYearFragmentMembersInjector(Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<HistoricalYearFragment> create(
            Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        return new HistoricalYearFragmentMembersInjector(viewModelProvider);
    }

    // Raw entry point of the injector interface; delegates to the typed method.
    @Override
    public void injectMembers(Object instance) {
        injectFragment((HistoricalYearFragment) instance);
    }

    /**
     * Rejects null with a NullPointerException before the provider is touched, so a failed call
     * never queries the provider.
     */
    public void injectFragment(HistoricalYearFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModelFactory = viewModelProvider.get();
    }
}
