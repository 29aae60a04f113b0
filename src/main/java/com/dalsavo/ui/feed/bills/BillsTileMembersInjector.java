/*
 * Gives a BillsTile its analytics tracker. The constructor or create stores a Provider, and each
 * injection asks that provider for a value with get() and writes it into the tile's
 * analyticsHelper field.
 */
package com.dalsavo.ui.feed.bills;

import com.dalsavo.helpers.AnalyticsTracker;

/**
 * Sets analyticsTracker on a BillsTile. injectMembers casts its argument, so any other
 * type throws ClassCastException.
 */
public final class BillsTileMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        injectFields((BillsTile) o);
    }

    public BillsTileMembersInjector(javax.inject.Provider<AnalyticsTracker> helperProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static dagger.MembersInjector<BillsTile> create(javax.inject.Provider<AnalyticsTracker> helperProvider) {
        return new BillsTileMembersInjector(helperProvider);
    }

    public void injectFields(BillsTile instance) {
        // A null tile is rejected here, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsHelper = this.helperProvider.get();
    }
}
