/*
 * Sets the analyticsHelper field of a TrackExpensesView, asking the AnalyticsTracker provider for
 * a value on each injectMembers call rather than once at construction.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin.widget;

import com.dalsavo.helpers.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TrackExpensesView_MembersInjector implements MembersInjector<TrackExpensesView> {
  private final Provider<AnalyticsTracker> helpersProvider;

  public TrackExpensesView_MembersInjector(Provider<AnalyticsTracker> helpersProvider) {  
      assert helpersProvider != null;
     this.helpersProvider = helpersProvider;
  }

  public static MembersInjector<TrackExpensesView> create(Provider<AnalyticsTracker> helpersProvider) {  
      return new TrackExpensesView_MembersInjector(helpersProvider);
  }

  @Override
  public void injectMembers(TrackExpensesView instance) {  
    // A null view is rejected with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsHelper = helpersProvider.get();
  }
}
