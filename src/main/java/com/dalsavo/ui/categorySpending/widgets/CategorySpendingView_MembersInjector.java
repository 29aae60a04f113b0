/*
 * Fills a CategorySpendingView's analyticsHelper from a Dagger Provider of AnalyticsTracker.
 * create builds the injector, and each injectMembers call takes one value from the provider and
 * writes it into the view, throwing NullPointerException for a null view.
 */
package com.dalsavo.ui.categorySpending.widgets;

import com.dalsavo.helpers.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategorySpendingView_MembersInjector implements MembersInjector<CategorySpendingView> {
  private final Provider<AnalyticsTracker> helperProvider;

  public CategorySpendingView_MembersInjector(Provider<AnalyticsTracker> helperProvider) {
    // Checked only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CategorySpendingView> create(Provider<AnalyticsTracker> helperProvider) {
    return new CategorySpendingView_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CategorySpendingView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsHelper = helperProvider.get();
  }
}
