/*
 * Copies dependencies from four providers into a CoreInstitutionsFragment's fields. create builds
 * the injector from the providers, and injectMembers or injectFragment does the assignment on a
 * given fragment. Each get() call happens at injection time, not when the injector is built.
 */
package com.dalsavo.containers.institutionsLink.coreInstitutions;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoreInstitutionsFragment_MembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything that is not a CoreInstitutionsFragment.
    injectFragment((CoreInstitutionsFragment) instance);
  }

  private final Provider<AnalyticsTracker> baseHelperProvider;
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<NetworkOnlyTransformer> transformerProvider;
  private final Provider<RealmManager> sessionProvider;

  public CoreInstitutionsFragment_MembersInjector(
      Provider<AnalyticsTracker> baseHelperProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmManager> sessionProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is not
    // caught here.
    assert baseHelperProvider != null;
    this.baseHelperProvider = baseHelperProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory that calls the constructor and returns a MembersInjector typed to the fragment.
   */
  public static MembersInjector<CoreInstitutionsFragment> create(
      Provider<AnalyticsTracker> baseHelperProvider,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmManager> sessionProvider) {
    return new CoreInstitutionsFragment_MembersInjector(
        baseHelperProvider, routesProvider, transformerProvider, sessionProvider);
  }

  public void injectFragment(CoreInstitutionsFragment instance) {
    // This check runs before any provider is queried, so a null instance leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this fragment's own fields.
    FragmentMembersInjector.injectHelper(instance, baseHelperProvider);
    instance.apiRoutes = routesProvider.get();
    instance.networkTransformer = transformerProvider.get();
    // baseHelperProvider feeds both the base helper and analyticsTracker. Whether both receive one
    // instance depends on that provider's scope.
    instance.analyticsTracker = baseHelperProvider.get();
    instance.realmHelper = sessionProvider.get();
  }
}
