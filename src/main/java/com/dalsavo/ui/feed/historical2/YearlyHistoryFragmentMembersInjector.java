/*
 * Injects YearlyHistoryFragment, which IndexedMonthFragmentBuilder creates. The analytics helper
 * goes through FragmentMembersInjector.injectHelper, and the view model factory comes from a
 * Dagger provider. create builds the injector, and injectMembers delegates to injectFragment.
 */
package com.dalsavo.ui.feed.historical2;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.HistoricalViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YearlyHistoryFragmentMembersInjector implements MembersInjector {
    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider;

    /**
     * Both providers are asserted non-null only when assertions are enabled; otherwise a null
     * provider only shows up at injection time.
     */
    public YearlyHistoryFragmentMembersInjector(Provider<AnalyticsTracker> helperProvider,
                                               Provider<HistoricalViewModel.HistoricalViewModelFactory>
                                                       viewModelProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<YearlyHistoryFragment> create(
            Provider<AnalyticsTracker> helperProvider,
            Provider<HistoricalViewModel.HistoricalViewModelFactory> viewModelProvider) {
        return new YearlyHistoryFragmentMembersInjector(helperProvider, viewModelProvider);
    }

    // Raw entry point of the injector interface; delegates to the typed method.
    @Override
    public void injectMembers(Object instance) {
        // Raw instances of any other type fail the cast with ClassCastException.
        injectFragment((YearlyHistoryFragment) instance);
    }

    /**
     * Throws NullPointerException for null before either provider is touched; the helper is
     * handled before viewModelFactory is set.
     */
    public void injectFragment(YearlyHistoryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentMembersInjector.injectHelper(instance, helperProvider);
        instance.viewModelFactory = viewModelProvider.get();
    }
}
