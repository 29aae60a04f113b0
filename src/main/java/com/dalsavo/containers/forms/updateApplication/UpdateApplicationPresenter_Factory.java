/*
 * Creates UpdateApplicationPresenter instances from a routes provider and a transformer provider,
 * passing each new instance through a members injector. create and the constructor are equivalent.
 * get delegates to newInstance, so every call builds a new presenter and reads both providers
 * again.
 */
package com.dalsavo.containers.forms.updateApplication;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateApplicationPresenter_Factory implements Factory<UpdateApplicationPresenter> {
  private final MembersInjector<UpdateApplicationPresenter> membersInjector;
  private final Provider<DalsaVoAPIRoutes> routesProvider;
  private final Provider<NetworkOnlyTransformer> transformerProvider;

  public UpdateApplicationPresenter_Factory(
      MembersInjector<UpdateApplicationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider shows up at the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public UpdateApplicationPresenter get() {
    return newInstance();
  }

  public UpdateApplicationPresenter newInstance() {
    // The constructor gets its arguments first, then the members injector runs on the finished
    // object; with a no-op injector the instance is returned as built.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdateApplicationPresenter(routesProvider.get(), transformerProvider.get()));
  }

  public static Factory<UpdateApplicationPresenter> create(
      MembersInjector<UpdateApplicationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    return new UpdateApplicationPresenter_Factory(membersInjector, routesProvider, transformerProvider);
  }
}
