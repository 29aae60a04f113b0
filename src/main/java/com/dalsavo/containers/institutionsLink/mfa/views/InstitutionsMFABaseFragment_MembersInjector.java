/*
 * Injects the five dependency fields of InstitutionsMFABaseFragment. The constructor or create
 * captures providers for analytics, the transformer, the routes, the Realm manager and the store.
 * injectMembers forwards to injectFragment, which hands the analytics provider to
 * FragmentMembersInjector. It then assigns one get() result to each of transformer, routes,
 * realmProvider and store. The input, list and selection fragments inherit these fields.
 */
package com.dalsavo.containers.institutionsLink.mfa.views;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstitutionsMFABaseFragment_MembersInjector implements MembersInjector<InstitutionsMFABaseFragment> {
  private final Provider<AnalyticsTracker> helperProvider;
  private final Provider<NetworkOnlyTransformer> transformerProvider;
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<RealmManager> realmProvider;
  private final Provider<RealmQueries> storeProvider;

  /**
   * These are Java assertions, so they only reject null providers when assertions are enabled at
   * runtime.
   */
  public InstitutionsMFABaseFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmManager> realmProvider, Provider<RealmQueries> storeProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<InstitutionsMFABaseFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmManager> realmProvider, Provider<RealmQueries> storeProvider) {
    return new InstitutionsMFABaseFragment_MembersInjector(helperProvider, transformerProvider, routesProvider, realmProvider, storeProvider);
  }

  @Override
  public void injectMembers(InstitutionsMFABaseFragment instance) {
    injectFragment(instance);
  }

  /**
   * A null fragment throws NullPointerException before any field is set; the analytics helper runs
   * before the four direct assignments.
   */
  public void injectFragment(InstitutionsMFABaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    instance.transformer = transformerProvider.get();
    instance.routes = routesProvider.get();
    instance.realmProvider = realmProvider.get();
    // Every subclass uses store in onCreate to look up its credential by id.
    instance.store = storeProvider.get();
  }
}
