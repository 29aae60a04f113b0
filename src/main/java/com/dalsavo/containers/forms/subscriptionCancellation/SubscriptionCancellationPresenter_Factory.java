/*
 * Creates a SubscriptionCancellationPresenter on each get from the API routes and the network
 * transformer, which it takes from its providers, then runs the members injector on the new
 * presenter. DaggerSubscriptionCancellationComponent supplies a no-op injector, so in effect get
 * only calls the constructor. create is a static shortcut that returns a new factory.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscriptionCancellationPresenter_Factory implements Factory<SubscriptionCancellationPresenter> {
  private final MembersInjector<SubscriptionCancellationPresenter> membersInjector;
  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
  private final Provider<NetworkOnlyTransformer> transformerProvider;

  public SubscriptionCancellationPresenter_Factory(
      MembersInjector<SubscriptionCancellationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // shows up later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public SubscriptionCancellationPresenter get() {
    // Both providers are asked again on every call, so no presenter or dependency is cached here.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SubscriptionCancellationPresenter(apiRoutesProvider.get(), transformerProvider.get()));
  }

  public static Factory<SubscriptionCancellationPresenter> create(
      MembersInjector<SubscriptionCancellationPresenter> membersInjector,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider) {
    return new SubscriptionCancellationPresenter_Factory(
        membersInjector, apiRoutesProvider, transformerProvider);
  }
}
