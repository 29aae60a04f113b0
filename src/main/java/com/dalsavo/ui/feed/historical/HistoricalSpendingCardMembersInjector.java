/*
 * Supplies a HistoricalSpendingCard with its AnalyticsTracker through Dagger's MembersInjector.
 * The stored provider's get is called each time injectMembers runs, and create only wraps the
 * provider in a new injector.
 */
package com.dalsavo.ui.feed.historical;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoricalSpendingCardMembersInjector implements MembersInjector<HistoricalSpendingCard> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public HistoricalSpendingCardMembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // The assert runs only with Java assertions enabled. Without them, a null provider is
        // stored and fails at injection time.
        assert analyticsTrackerProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static MembersInjector<HistoricalSpendingCard> create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new HistoricalSpendingCardMembersInjector(analyticsTrackerProvider);
    }

    public void injectMembers(HistoricalSpendingCard historicalSpendingCard) {
        injectHistoricalSpendingCard(historicalSpendingCard);
    }

    public void injectHistoricalSpendingCard(HistoricalSpendingCard historicalSpendingCard) {
        // A null card throws NullPointerException instead of being skipped; otherwise
        // analyticsHelper receives the provider's value.
        if (historicalSpendingCard != null) {
            historicalSpendingCard.analyticsHelper = this.analyticsTrackerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
