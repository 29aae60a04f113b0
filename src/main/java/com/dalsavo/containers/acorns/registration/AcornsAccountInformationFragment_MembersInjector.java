/*
 * Fills the injected members of AcornsAccountInformationFragment from three providers: first the
 * base fragment's AnalyticsTracker through FragmentMembersInjector.injectHelper, then the network
 * transformer and the API routes. The static create factory only wraps the constructor. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.dalsavo.containers.acorns.registration;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AcornsAccountInformationFragment_MembersInjector implements MembersInjector<AcornsAccountInformationFragment> {
  private final Provider<AnalyticsTracker> baseInjector;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<DalsaVoAPIRoutes> routesProvider;

  public AcornsAccountInformationFragment_MembersInjector(Provider<AnalyticsTracker> baseInjector, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
  }

  public static MembersInjector<AcornsAccountInformationFragment> create(Provider<AnalyticsTracker> baseInjector, Provider<NetworkOnlyTransformer> transformerProvider, Provider<DalsaVoAPIRoutes> routesProvider) {  
      return new AcornsAccountInformationFragment_MembersInjector(baseInjector, transformerProvider, routesProvider);
  }

  @Override
  public void injectMembers(AcornsAccountInformationFragment instance) {  
    if (instance == null) {
      // A null instance is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before this class's own fields.
    FragmentMembersInjector.injectHelper(instance, baseInjector);
    instance.transformer = transformerProvider.get();
    instance.routes = routesProvider.get();
  }
}
