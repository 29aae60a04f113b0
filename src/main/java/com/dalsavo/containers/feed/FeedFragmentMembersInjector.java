/*
 * Fills the service fields of a FeedFragment from eleven javax.inject providers, implementing
 * Dagger's MembersInjector contract. The providers are fixed once, through the constructor or the
 * static create factory. Each later injectMembers call goes straight to injectFields. That method
 * first hands the analytics provider to FragmentMembersInjector.injectHelper, then fills ten
 * fields, one from each remaining provider. The injector keeps no state besides its providers, so
 * one instance can inject any number of fragments.
 */
package com.dalsavo.containers.feed;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.ImageLoader;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedFragmentMembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;

  private final Provider<AccountsManager> accountsManagerProvider;

  private final Provider<RealmManager> realmManagerProvider;

  private final Provider<RealmQueries> realmQueriesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider;

  private final Provider<SecurePrefs> securePrefsProvider;

  /**
   * Stores each provider unchanged and requests no value here, so nothing is obtained from a
   * provider until a fragment is injected.
   */
  public FeedFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    // Each provider must be non-null, but these checks run only when JVM assertions are enabled.
    // Otherwise a null is stored and surfaces later as a NullPointerException when injectFields
    // calls get() on it.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert accountsManagerProvider != null;
    this.accountsManagerProvider = accountsManagerProvider;
    assert realmManagerProvider != null;
    this.realmManagerProvider = realmManagerProvider;
    assert realmQueriesProvider != null;
    this.realmQueriesProvider = realmQueriesProvider;
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert networkOnlyTransformerProvider != null;
    this.networkOnlyTransformerProvider = networkOnlyTransformerProvider;
    assert securePrefsProvider != null;
    this.securePrefsProvider = securePrefsProvider;
  }

  /**
   * Static factory that builds the same object the constructor would, typed as the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<FeedFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<AccountsManager> accountsManagerProvider,
      Provider<RealmManager> realmManagerProvider,
      Provider<RealmQueries> realmQueriesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkOnlyTransformer> networkOnlyTransformerProvider,
      Provider<SecurePrefs> securePrefsProvider) {
    return new FeedFragmentMembersInjector(
        analyticsTrackerProvider,
        transactionRepositoryProvider,
        imageLoaderProvider,
        routesProvider,
        realmTransformerBuilderProvider,
        accountsManagerProvider,
        realmManagerProvider,
        realmQueriesProvider,
        sessionManagerProvider,
        networkOnlyTransformerProvider,
        securePrefsProvider);
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // Delegates entirely to injectFields, which can also be called directly with the same effect.
    injectFields(instance);
  }

  public void injectFields(FeedFragment instance) {
    // Rejects a null fragment up front with a descriptive NullPointerException instead of failing
    // on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics provider is passed on without calling get() here, so this class does not
    // decide when or whether that value is read.
    FragmentMembersInjector.injectHelper(instance, analyticsTrackerProvider);
    // Each remaining field takes whatever its provider returns at this moment, and calling
    // injectFields again replaces all ten values. Map fields by the provider on the same line: for
    // example, summaryHelper receives the TransactionRepository and tileCache the RealmQueries
    // value.
    instance.summaryHelper = transactionRepositoryProvider.get();
    instance.userHelper = imageLoaderProvider.get();
    instance.apiRoutes = routesProvider.get();
    instance.realmTransformerBuilder = realmTransformerBuilderProvider.get();
    instance.dataHelper = accountsManagerProvider.get();
    instance.realmProvider = realmManagerProvider.get();
    instance.tileCache = realmQueriesProvider.get();
    instance.helper = sessionManagerProvider.get();
    instance.networkOnlyTransformer = networkOnlyTransformerProvider.get();
    instance.dateHelper = securePrefsProvider.get();
  }
}
