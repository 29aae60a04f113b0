/*
 * Fills the injected members of a CreditScoreDisplayFragment from two Providers. The
 * AnalyticsTracker provider is handed to FragmentMembersInjector.injectHelper, and the
 * RealmQueries provider supplies the observables field. create is a static factory that calls the
 * constructor.
 */
package com.dalsavo.containers.creditScore.display;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditScoreDisplayFragment_MembersInjector implements MembersInjector<CreditScoreDisplayFragment> {
  private final Provider<AnalyticsTracker> appComponentProvider;

  private final Provider<RealmQueries> observablesProvider;

  public CreditScoreDisplayFragment_MembersInjector(
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<RealmQueries> observablesProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored as is.
    assert appComponentProvider != null;
    this.appComponentProvider = appComponentProvider;
    assert observablesProvider != null;
    this.observablesProvider = observablesProvider;
  }

  public static MembersInjector<CreditScoreDisplayFragment> create(
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<RealmQueries> observablesProvider) {
    return new CreditScoreDisplayFragment_MembersInjector(appComponentProvider, observablesProvider);
  }

  @Override
  public void injectMembers(CreditScoreDisplayFragment instance) {
    // A null instance fails with an explicit NullPointerException before either provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, appComponentProvider);
    instance.observables = observablesProvider.get();
  }
}
