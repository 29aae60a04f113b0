/*
 * Dagger injector for PieChartAndLTSFragment that holds seven providers. injectMembers first lets
 * the base-class injectors handle the inherited dependencies: analytics through
 * FragmentMembersInjector, then API routes and the Realm transformer builder through
 * BaseTransactionFragmentMembersInjector. After that it sets four fragment fields directly, each
 * from its own provider's get(). create and the constructor take the providers in the same order,
 * and that order must match the field assignments.
 */
package com.dalsavo.containers.feed.pieChartAndLTS;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.helpers.base.transactions.BaseTransactionFragmentMembersInjector;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PieChartAndLTSFragment_MembersInjector implements MembersInjector<PieChartAndLTSFragment> {
  /**
   * Passed to FragmentMembersInjector.injectHelper and not read by this class itself.
   */
  private final Provider<AnalyticsTracker> analyticsHelperProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<RealmTransformerBuilder> transformerBuilderProvider;

  /**
   * Supplies instance.repository.
   */
  private final Provider<TransactionRepository> transactionTotalsProvider;

  /**
   * Supplies instance.feedModel, so SecurePrefs is the type that field receives.
   */
  private final Provider<SecurePrefs> configHelperProvider;

  /**
   * Supplies instance.queryHelper.
   */
  private final Provider<RealmQueries> preferencesHelperProvider;

  /**
   * Supplies instance.prefsManager.
   */
  private final Provider<RealmManager> userHelperProvider;

  public PieChartAndLTSFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<RealmTransformerBuilder> transformerBuilderProvider,
      Provider<TransactionRepository> transactionTotalsProvider,
      Provider<SecurePrefs> configHelperProvider,
      Provider<RealmQueries> preferencesHelperProvider,
      Provider<RealmManager> userHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert analyticsHelperProvider != null;
    this.analyticsHelperProvider = analyticsHelperProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerBuilderProvider != null;
    this.transformerBuilderProvider = transformerBuilderProvider;
    assert transactionTotalsProvider != null;
    this.transactionTotalsProvider = transactionTotalsProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert userHelperProvider != null;
    this.userHelperProvider = userHelperProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor; swapping two of the same
   * type would compile but set the wrong fields.
   */
  public static MembersInjector<PieChartAndLTSFragment> create(
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<RealmTransformerBuilder> transformerBuilderProvider,
      Provider<TransactionRepository> transactionTotalsProvider,
      Provider<SecurePrefs> configHelperProvider,
      Provider<RealmQueries> preferencesHelperProvider,
      Provider<RealmManager> userHelperProvider) {
    return new PieChartAndLTSFragment_MembersInjector(
        analyticsHelperProvider,
        apiRoutesProvider,
        transformerBuilderProvider,
        transactionTotalsProvider,
        configHelperProvider,
        preferencesHelperProvider,
        userHelperProvider);
  }

  @Override
  public void injectMembers(PieChartAndLTSFragment instance) {
    // Rejects null before any base-class injection runs, so a partly injected fragment cannot
    // result from a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited dependencies are set first, before the fragment's own four fields.
    FragmentMembersInjector.injectHelper(instance, analyticsHelperProvider);
    BaseTransactionFragmentMembersInjector.injectRoutes(instance, apiRoutesProvider);
    BaseTransactionFragmentMembersInjector.injectTransformerBuilder(instance, transformerBuilderProvider);
    // Each get() runs once per injection, so whether these are shared across fragments depends on
    // each provider's scope.
    instance.repository = transactionTotalsProvider.get();
    instance.feedModel = configHelperProvider.get();
    instance.queryHelper = preferencesHelperProvider.get();
    instance.prefsManager = userHelperProvider.get();
  }
}
