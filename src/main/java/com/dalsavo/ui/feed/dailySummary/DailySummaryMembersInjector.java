/*
 * Fills the fields of a DailySummaryFragment through Dagger's MembersInjector. The analytics
 * tracker provider is handed to FragmentMembersInjector.injectHelper, and the view model factory
 * is fetched from its provider and written straight to the fragment. The constructor and create
 * only store the two providers; the factory provider's get runs on each injectMembers call.
 */
package com.dalsavo.ui.feed.dailySummary;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.viewmodels.DailySummaryViewModel;
import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailySummaryMembersInjector implements MembersInjector<DailySummaryFragment> {
    private final Provider<AnalyticsTracker> helperProvider;
    private final Provider<DailySummaryViewModel.Factory> viewModelFactoryProvider;

    public DailySummaryMembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<DailySummaryViewModel.Factory> viewModelFactoryProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider is
        // stored, and the failure surfaces at injection time.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert viewModelFactoryProvider != null;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DailySummaryFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<DailySummaryViewModel.Factory> viewModelFactoryProvider) {
        return new DailySummaryMembersInjector(helperProvider, viewModelFactoryProvider);
    }

    public void injectMembers(DailySummaryFragment dailySummaryFragment) {
        injectTarget(dailySummaryFragment);
    }

    public void injectTarget(DailySummaryFragment dailySummaryFragment) {
        // A null fragment throws NullPointerException with a message instead of being skipped. For
        // a non-null fragment, the helper is injected before the factory field is set.
        if (dailySummaryFragment != null) {
            FragmentMembersInjector.injectHelper(dailySummaryFragment, this.helperProvider);
            // The viewModelFactory field receives the value from viewModelFactoryProvider.
            dailySummaryFragment.viewModelFactory = this.viewModelFactoryProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
