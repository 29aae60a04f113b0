/*
 * Sets the dependencies of an AboutMeFragment from seven providers held since construction. The
 * constructor or create stores the providers. injectMembers then hands the analytics provider to
 * FragmentMembersInjector.injectHelper for the base-fragment fields, and writes each other
 * provider's get() result into one field of the fragment. Nothing is cached here, so every
 * injectMembers call asks each provider again.
 */
package com.dalsavo.containers.profile.aboutMe;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutMeFragmentMembersInjector implements MembersInjector<AboutMeFragment> {

  /**
   * Goes to the base-fragment helper rather than to a field declared by AboutMeFragment itself.
   */
  private final Provider<AnalyticsTracker> baseHelperProvider;
  private final Provider<IncomeRepository> repositoryProvider;
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<SessionManager> utilsProvider;
  private final Provider<RealmQueries> realmHelperProvider;
  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;
  private final Provider<NetworkOnlyTransformer> networkTransformerProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails later, on its first get().
   */
  public AboutMeFragmentMembersInjector(
      Provider<AnalyticsTracker> baseHelperProvider,
      Provider<IncomeRepository> repositoryProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<SessionManager> utilsProvider,
      Provider<RealmQueries> realmHelperProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    assert baseHelperProvider != null;
    this.baseHelperProvider = baseHelperProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert networkTransformerProvider != null;
    this.networkTransformerProvider = networkTransformerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the object as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AboutMeFragment> create(
      Provider<AnalyticsTracker> baseHelperProvider,
      Provider<IncomeRepository> repositoryProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<SessionManager> utilsProvider,
      Provider<RealmQueries> realmHelperProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<NetworkOnlyTransformer> networkTransformerProvider) {
    return new AboutMeFragmentMembersInjector(
        baseHelperProvider,
        repositoryProvider,
        routesProvider,
        utilsProvider,
        realmHelperProvider,
        realmTransformerBuilderProvider,
        networkTransformerProvider);
  }

  @Override
  public void injectMembers(AboutMeFragment instance) {
    // A null fragment is rejected before any provider is asked, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment fields are filled before the fragment's own fields.
    FragmentMembersInjector.injectHelper(instance, baseHelperProvider);
    // Each provider is asked once per injection; whether repeated injections share an instance
    // depends on how that provider is scoped.
    instance.incomeRepository = repositoryProvider.get();
    instance.apiRoutes = routesProvider.get();
    instance.accountManager = utilsProvider.get();
    instance.modelStore = realmHelperProvider.get();
    instance.realmTransformer = realmTransformerBuilderProvider.get();
    instance.networkTransformer = networkTransformerProvider.get();
  }
}
