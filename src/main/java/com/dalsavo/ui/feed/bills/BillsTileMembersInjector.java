package com.dalsavo.ui.feed.bills;

import com.dalsavo.helpers.AnalyticsTracker;

/**
 * Sets analyticsTracker on a BillsListInjector. injectMembers casts its argument, so any other
 * type throws ClassCastException.
 */
public final class BillsTileMembersInjector implements a.a_2 {
    private final javax.a.a_2<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        injectFields((BillsListInjector) o);
    }

    public BillsTileMembersInjector(javax.a.a_2<AnalyticsTracker> helperProvider) {
        // This assert is checked only when the JVM runs with assertions enabled.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static a.a_2<BillsListInjector> create(javax.a.a_2<AnalyticsTracker> helperProvider) {
        return new BillsTileMembersInjector(helperProvider);
    }

    public void injectFields(BillsListInjector instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.analyticsTracker = this.helperProvider.get();
    }
}
