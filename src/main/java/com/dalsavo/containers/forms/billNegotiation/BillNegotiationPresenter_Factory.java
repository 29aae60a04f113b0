/*
 * Creates a BillNegotiationPresenter on each get by taking the API routes and the transformer from
 * their providers and then running the members injector on the new instance. The component passes
 * a no-op injector, so get in effect only constructs the presenter.
 */
package com.dalsavo.containers.forms.billNegotiation;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillNegotiationPresenter_Factory implements Factory<BillNegotiationPresenter> {
  private final MembersInjector<BillNegotiationPresenter> membersInjector;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  public BillNegotiationPresenter_Factory(
      MembersInjector<BillNegotiationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {    
    // The asserts run only when assertions are enabled; otherwise a null provider fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;    
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;    
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  @Override 
  public BillNegotiationPresenter get() {
    // Both providers are queried on every call, and no presenter is cached.
    return MembersInjectors.injectMembers(membersInjector, new BillNegotiationPresenter(apiRoutesProvider.get(), transformerProvider.get()));
  }

  public static Factory<BillNegotiationPresenter> create(
      MembersInjector<BillNegotiationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {  
    return new BillNegotiationPresenter_Factory(membersInjector, apiRoutesProvider, transformerProvider);
  }
}
