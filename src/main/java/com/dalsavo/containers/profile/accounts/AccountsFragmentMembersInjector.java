/*
 * Sets the dependencies of an AccountsFragment from six providers kept since construction. The
 * analytics provider is used twice: once through FragmentMembersInjector.injectHelper for the
 * base-fragment fields, and once for the fragment's own analyticsTracker. Each of the other
 * providers fills exactly one field, and every injectMembers call asks the providers again.
 */
package com.dalsavo.containers.profile.accounts;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an AccountsFragment; the analytics provider serves both the base
 * fragment and analyticsTracker.
 */
public final class AccountsFragmentMembersInjector implements MembersInjector<AccountsFragment> {

  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<RealmManager> tokenStoreProvider;
  private final Provider<TransactionRepository> accountServiceProvider;
  private final Provider<RealmQueries> realmHelperProvider;
  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;

  /**
   * The assert checks run only with assertions enabled; otherwise a null provider is stored and
   * fails at its first get().
   */
  public AccountsFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmManager> tokenStoreProvider,
      Provider<TransactionRepository> accountServiceProvider,
      Provider<RealmQueries> realmHelperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert tokenStoreProvider != null;
    this.tokenStoreProvider = tokenStoreProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
  }

  /**
   * Keeps the constructor's parameter order and hands back the MembersInjector interface.
   */
  public static MembersInjector<AccountsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RealmManager> tokenStoreProvider,
      Provider<TransactionRepository> accountServiceProvider,
      Provider<RealmQueries> realmHelperProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    return new AccountsFragmentMembersInjector(
        analyticsProvider,
        tokenStoreProvider,
        accountServiceProvider,
        realmHelperProvider,
        apiRoutesProvider,
        networkTransformerProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    // A null fragment is rejected before any provider is asked, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment fields are set first; analyticsProvider.get() is called again below for
    // analyticsTracker, so the two are shared only if the provider is scoped.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // The fragment's own fields are written after the base ones, in the order the fragment
    // declares them.
    instance.tokenStore = tokenStoreProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.accountService = accountServiceProvider.get();
    instance.realmHelper = realmHelperProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
  }
}
