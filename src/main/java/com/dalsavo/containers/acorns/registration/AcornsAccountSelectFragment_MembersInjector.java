/*
 * Fills the injected members of AcornsAccountSelectFragment. It first sets the base fragment's
 * AnalyticsTracker through FragmentMembersInjector.injectHelper, then the network transformer, the
 * API routes and the RealmManager used for local account lookups. The static create factory only
 * wraps the constructor. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on the providers' scoping.
 */
package com.dalsavo.containers.acorns.registration;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcornsAccountSelectFragment_MembersInjector implements MembersInjector<AcornsAccountSelectFragment> {
  private final Provider<AnalyticsTracker> baseInjector;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<RealmManager> realmHelperProvider;

  public AcornsAccountSelectFragment_MembersInjector(Provider<AnalyticsTracker> baseInjector, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmManager> realmHelperProvider) {  
    // The asserts are skipped unless JVM assertions are enabled, in which case a null provider
    // surfaces only at get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  public static MembersInjector<AcornsAccountSelectFragment> create(Provider<AnalyticsTracker> baseInjector, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider, Provider<RealmManager> realmHelperProvider) {  
      return new AcornsAccountSelectFragment_MembersInjector(baseInjector, transformerProvider, routesProvider, realmHelperProvider);
  }

  @Override
  public void injectMembers(AcornsAccountSelectFragment instance) {  
    // Throws before touching any provider, so a null instance leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentMembersInjector.injectHelper(instance, baseInjector);
    instance.transformer = transformerProvider.get();
    instance.routes = routesProvider.get();
    // keepVerifiedCheckingAccounts opens its Realm through this field, so account filtering
    // depends on it being set.
    instance.realmHelper = realmHelperProvider.get();
  }
}
