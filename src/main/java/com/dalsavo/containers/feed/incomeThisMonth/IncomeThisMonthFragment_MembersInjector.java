/*
 * A Dagger members injector that fills an IncomeThisMonthFragment's dependencies from five
 * providers held in final fields. The constructor, or the static create factory, captures the
 * providers once, and each injection call then pulls values from them. The first three
 * dependencies go through the shared base-fragment injector helpers, which set fields declared
 * higher in the fragment hierarchy. The last two are assigned directly to fields on the fragment
 * itself.
 */
package com.dalsavo.containers.feed.incomeThisMonth;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeThisMonthFragment_MembersInjector
implements MembersInjector {
  private final Provider<AnalyticsTracker> dataProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<RealmTransformerBuilder> transformerBuilderProvider;

  private final Provider<TransactionRepository> userDataProvider;

  private final Provider<RealmQueries> sessionProvider;

  /**
   * The raw MembersInjector interface passes Object, so any argument that is not an
   * IncomeThisMonthFragment fails here with a ClassCastException before anything is injected.
   */
  @Override
  public void injectMembers(Object o) {
    injectFragment((IncomeThisMonthFragment) o);
  }

  public IncomeThisMonthFragment_MembersInjector(
      Provider<AnalyticsTracker> dataProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<RealmTransformerBuilder> transformerBuilderProvider,
      Provider<TransactionRepository> userDataProvider,
      Provider<RealmQueries> sessionProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when injectFragment calls get on it.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerBuilderProvider != null;
    this.transformerBuilderProvider = transformerBuilderProvider;
    assert userDataProvider != null;
    this.userDataProvider = userDataProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector of the fragment so
   * callers do not depend on this class.
   */
  public static MembersInjector<IncomeThisMonthFragment> create(
      Provider<AnalyticsTracker> dataProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<RealmTransformerBuilder> transformerBuilderProvider,
      Provider<TransactionRepository> userDataProvider,
      Provider<RealmQueries> sessionProvider) {
    return new IncomeThisMonthFragment_MembersInjector(
        dataProvider, routesProvider, transformerBuilderProvider, userDataProvider, sessionProvider);
  }

  public void injectFragment(IncomeThisMonthFragment fragment) {
    // Rejecting null up front means no provider's get is called for a missing target.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first through the static helpers. The fragment's own two fields
    // are set after them.
    FragmentMembersInjector.injectHelper(fragment, dataProvider);
    BaseTransactionFragmentMembersInjector.injectRoutes(fragment, routesProvider);
    BaseTransactionFragmentMembersInjector.injectTransformerBuilder(
        fragment, transformerBuilderProvider);
    // Each get call asks the provider for its value at injection time, so the result depends on
    // that provider's scope.
    fragment.transactionQuery = userDataProvider.get();
    fragment.transactionRepository = sessionProvider.get();
  }
}
