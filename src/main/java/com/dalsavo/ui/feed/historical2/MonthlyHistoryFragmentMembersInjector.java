/*
 * Injects MonthlyHistoryFragment with an analytics helper and a view model factory. The helper is
 * not written directly: its provider is passed to FragmentMembersInjector.injectHelper, which
 * performs that injection. The factory is read from its provider and stored in viewModelFactory.
 */
package com.dalsavo.ui.feed.historical2;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MonthlyHistoryFragmentMembersInjector implements MembersInjector {
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider;

    /**
     * The null checks are asserts and run only when assertions are enabled.
     */
    public MonthlyHistoryFragmentMembersInjector(Provider<AnalyticsTracker> helperProvider,
                                        Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MonthlyHistoryFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        return new MonthlyHistoryFragmentMembersInjector(helperProvider, viewModelProvider);
    }

    // Raw entry point of the injector interface; delegates to the typed method.
    @Override
    public void injectMembers(Object instance) {
        // Casts the raw instance; an instance of a different type throws ClassCastException.
        injectFragment((MonthlyHistoryFragment) instance);
    }

    public void injectFragment(MonthlyHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed over, not its value, so injectHelper decides when and
        // whether get() is called.
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        instance.viewModelFactory = viewModelProvider.get();
    }
}
