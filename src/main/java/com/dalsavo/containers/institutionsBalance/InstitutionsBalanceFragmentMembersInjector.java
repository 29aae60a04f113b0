/*
 * Fills the dependency fields of an InstitutionsBalanceFragment from five providers. create and
 * the constructor only store the providers. Nothing is fetched until injectMembers, which hands
 * the analytics provider to the shared base-fragment injector and then takes one value from each
 * of the other four providers. Every injection calls get again on each provider, so whether
 * fragments share an instance depends on how each provider is scoped.
 */
package com.dalsavo.containers.institutionsBalance;

import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

public final class InstitutionsBalanceFragmentMembersInjector
  implements dagger.MembersInjector<InstitutionsBalanceFragment> {
  private final javax.inject.Provider<AnalyticsTracker> helperProvider;

  private final javax.inject.Provider<AccountsManager> accountHelperProvider;

  private final javax.inject.Provider<RealmQueries> realmHelperProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> routesProvider;

  private final javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider;

  public InstitutionsBalanceFragmentMembersInjector(
      javax.inject.Provider<AnalyticsTracker> helperProvider,
      javax.inject.Provider<AccountsManager> accountHelperProvider,
      javax.inject.Provider<RealmQueries> realmHelperProvider,
      javax.inject.Provider<DalsaVoAPIRoutes> routesProvider,
      javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider shows
    // up later as a NullPointerException inside injectFields.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert accountHelperProvider != null;
    this.accountHelperProvider = accountHelperProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerBuilderProvider != null;
    this.transformerBuilderProvider = transformerBuilderProvider;
  }

  public static dagger.MembersInjector<InstitutionsBalanceFragment> create(
      javax.inject.Provider<AnalyticsTracker> helperProvider,
      javax.inject.Provider<AccountsManager> accountHelperProvider,
      javax.inject.Provider<RealmQueries> realmHelperProvider,
      javax.inject.Provider<DalsaVoAPIRoutes> routesProvider,
      javax.inject.Provider<RealmTransformerBuilder> transformerBuilderProvider) {
    // The static factory does nothing beyond the constructor; it gives callers a MembersInjector
    // without naming this class.
    return new InstitutionsBalanceFragmentMembersInjector(helperProvider, accountHelperProvider, realmHelperProvider, routesProvider, transformerBuilderProvider);
  }

  @Override
  public void injectMembers(InstitutionsBalanceFragment instance) {
    injectFields(instance);}

  public void injectFields(InstitutionsBalanceFragment instance) {
    // A null fragment fails at once with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    com.dalsavo.containers.base.FragmentMembersInjector.injectHelper(instance, helperProvider);
    // The remaining fields are filled in this fixed order, each from a fresh get on its own
    // provider.
    instance.accountHelper = accountHelperProvider.get();
    instance.modelHelper = realmHelperProvider.get();
    instance.apiRoutes = routesProvider.get();
    instance.realmTransformerBuilder = transformerBuilderProvider.get();
      }
}
