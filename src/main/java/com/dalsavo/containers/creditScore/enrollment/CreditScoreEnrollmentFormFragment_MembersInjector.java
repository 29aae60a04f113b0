/*
 * Fills a CreditScoreEnrollmentFormFragment's dependencies as a Dagger MembersInjector. The four
 * providers are fixed at construction; each injectMembers call first hands the analytics provider
 * to FragmentMembersInjector for the base class, then calls get() on the other three providers and
 * writes the results into the fragment's package-visible fields. Whether repeated get() calls give
 * the same instance depends on the component's scoping.
 */
package com.dalsavo.containers.creditScore.enrollment;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditScoreEnrollmentFormFragment_MembersInjector
    implements MembersInjector<CreditScoreEnrollmentFormFragment> {
  private final Provider<AnalyticsTracker> baseProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerProvider;

  public CreditScoreEnrollmentFormFragment_MembersInjector(
      Provider<AnalyticsTracker> baseProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmTransformerBuilder> realmTransformerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert baseProvider != null;
    this.baseProvider = baseProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert realmTransformerProvider != null;
    this.realmTransformerProvider = realmTransformerProvider;
  }

  /**
   * Static factory that builds the injector with the same four providers as the constructor.
   */
  public static MembersInjector<CreditScoreEnrollmentFormFragment> create(
      Provider<AnalyticsTracker> baseProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmTransformerBuilder> realmTransformerProvider) {
    return new CreditScoreEnrollmentFormFragment_MembersInjector(
        baseProvider, routesProvider, transformerProvider, realmTransformerProvider);
  }

  @Override
  public void injectMembers(CreditScoreEnrollmentFormFragment instance) {
    // The explicit check makes a null target fail with a clear message instead of at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass fields.
    FragmentMembersInjector.injectHelper(instance, baseProvider);
    instance.routes = routesProvider.get();
    instance.networkOnlyTransformer = transformerProvider.get();
    instance.realmTransformerBuilder = realmTransformerProvider.get();
  }
}
