/*
 * Fills a CreditScoreQuestionsFragment's dependencies as a Dagger MembersInjector, in the same way
 * as the enrollment form injector. The providers are fixed at construction. Each injectMembers
 * call hands the analytics provider to FragmentMembersInjector for the base class, then writes
 * routes, the network-only transformer and the Realm transformer builder into the fragment's
 * package-visible fields.
 */
package com.dalsavo.containers.creditScore.questions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditScoreQuestionsFragment_MembersInjector implements MembersInjector<CreditScoreQuestionsFragment> {
  private final Provider<AnalyticsTracker> helperProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerProvider;

  public CreditScoreQuestionsFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<RealmTransformerBuilder> realmTransformerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider fails only
    // at injection.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert realmTransformerProvider != null;
    this.realmTransformerProvider = realmTransformerProvider;
  }

  public static MembersInjector<CreditScoreQuestionsFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<NetworkOnlyTransformer> transformerProvider, Provider<RealmTransformerBuilder> realmTransformerProvider) {
    return new CreditScoreQuestionsFragment_MembersInjector(helperProvider, routesProvider, transformerProvider, realmTransformerProvider);
  }

  @Override
  public void injectMembers(CreditScoreQuestionsFragment instance) {
    // Rejecting a null target up front gives a clear message rather than a failure at a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members first, then the three fields this fragment reads in its request methods.
    FragmentMembersInjector.injectHelper(instance, helperProvider);
    instance.routes = routesProvider.get();
    instance.networkOnlyTransformer = transformerProvider.get();
    instance.realmTransformerBuilder = realmTransformerProvider.get();
  }
}
