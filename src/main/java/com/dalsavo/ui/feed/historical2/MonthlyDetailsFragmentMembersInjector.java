/*
 * Sets MonthlyDetailsFragment's analyticsHelper and viewModelFactory from two Dagger providers;
 * create wires up the providers, and injectMembers casts a raw instance before delegating to
 * injectFragment.
 */
package com.dalsavo.ui.feed.historical2;

import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MonthlyDetailsFragmentMembersInjector implements MembersInjector {
    /**
     * Supplies the AnalyticsTracker that is assigned to analyticsHelper on each injection.
     */
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider;

    /**
     * The asserts check the providers only when the JVM runs with assertions on; otherwise a null
     * provider fails later, at its get() call.
     */
    public MonthlyDetailsFragmentMembersInjector(Provider<AnalyticsTracker> helperProvider,
                                                 Provider<HistoricalViewModel.HistoricalViewModelFactory>
                                                         viewModelProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MonthlyDetailsFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        return new MonthlyDetailsFragmentMembersInjector(helperProvider, viewModelProvider);
    }

    // Raw entry point of the injector interface; delegates to the typed method.
    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a MonthlyDetailsFragment throws ClassCastException here.
        injectFragment((MonthlyDetailsFragment) instance);
    }

    /**
     * Null is rejected first; the tracker is then assigned before the factory.
     */
    public void injectFragment(MonthlyDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsHelper = helperProvider.get();
        instance.viewModelFactory = viewModelProvider.get();
    }
}
