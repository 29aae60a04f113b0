/*
 * Fills a TransactionsFragment's dependencies from six providers, in the shape of a Dagger
 * MembersInjector. create or the constructor stores the providers, and injectMembers delegates to
 * injectFragment. That method first runs shared injection helpers for the fragment's base types,
 * then assigns the fragment's own fields directly.
 */
package com.dalsavo.containers.transactions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;

  private final Provider<TransactionRepository> periodProvider;

  private final Provider<RealmQueries> realmQueriesProvider;

  private final Provider<RealmManager> realmManagerProvider;

  /**
   * The null checks are Java assertions, so they take effect only when the runtime has assertions
   * enabled. Otherwise a null provider surfaces later, when injectFragment calls get on it.
   */
  public TransactionsFragment_MembersInjector(
      Provider<AnalyticsTracker> helperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<TransactionRepository> periodProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<RealmManager> realmManagerProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert periodProvider != null;
    this.periodProvider = periodProvider;
    assert realmQueriesProvider != null;
    this.realmQueriesProvider = realmQueriesProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<AnalyticsTracker> helperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<TransactionRepository> periodProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<RealmManager> realmManagerProvider) {
    return new TransactionsFragment_MembersInjector(
        helperProvider,
        apiRoutesProvider,
        realmTransformerBuilderProvider,
        periodProvider,
        realmQueriesProvider,
        realmManagerProvider);
  }

  /**
   * Rejects a null fragment up front. Base-type fields are filled first, through
   * FragmentMembersInjector and BaseTransactionFragmentMembersInjector, and then the fragment's
   * own fields.
   */
  public void injectFragment(TransactionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    BaseTransactionFragmentMembersInjector.injectRoutes(instance, apiRoutesProvider);
    BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, realmTransformerBuilderProvider);
    // Field names and provider types do not match by name: filterHelper takes the
    // TransactionRepository, transactionRepository takes RealmQueries, and realmProvider takes
    // RealmManager.
    instance.filterHelper = periodProvider.get();
    instance.transactionRepository = realmQueriesProvider.get();
    instance.realmProvider = realmManagerProvider.get();
    // helperProvider is read twice, once by injectHelper above and once here for analytics.
    // Whether both reads yield the same tracker depends on that provider's scope.
    instance.analytics = helperProvider.get();
  }
}
