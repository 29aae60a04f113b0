/*
 * Fills in a BudgetActivity. The SecurePrefs provider is passed to
 * BaseActivity_MembersInjector.injectSessionFromProvider for the base-activity part, then
 * analyticsHelper is set from the AnalyticsTracker provider. The constructor and create only store
 * the providers, and neither is read until injectFields runs.
 */
package com.dalsavo.ui.feed.budget;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;

public final class BudgetActivityMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<SecurePrefs> analyticsProvider;
    private final javax.inject.Provider<AnalyticsTracker> helperProvider;

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException for any other type.
        injectFields((BudgetActivity) o);
    }

    public BudgetActivityMembersInjector(javax.inject.Provider<SecurePrefs> analyticsProvider, javax.inject.Provider<AnalyticsTracker> helperProvider) {
        // The asserts check only when assertions are enabled; otherwise a null provider is kept
        // until injection uses it.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static dagger.MembersInjector<BudgetActivity> create(javax.inject.Provider<SecurePrefs> analyticsProvider, javax.inject.Provider<AnalyticsTracker> helperProvider) {
        return new BudgetActivityMembersInjector(analyticsProvider, helperProvider);
    }

    public void injectFields(BudgetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectSessionFromProvider(instance, this.analyticsProvider);
        instance.analyticsHelper = this.helperProvider.get();
    }
}
