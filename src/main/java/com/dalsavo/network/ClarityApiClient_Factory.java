/*
 * Dagger factory that builds a ClarityApiClient from the DalsaVoAPIRoutes its provider supplies;
 * create is the static entry point and get does the construction.
 */
package com.dalsavo.network;

import dagger.internal.Factory;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;

import javax.inject.Provider;

public final class ClarityApiClient_Factory implements Factory<ClarityApiClient> {
  private final Provider<DalsaVoAPIRoutes> apiProvider;

  public ClarityApiClient_Factory(Provider<DalsaVoAPIRoutes> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ClarityApiClient get() {
    // Each call asks the provider for routes and returns a new client, so nothing is cached here.
    return new ClarityApiClient(apiProvider.get());
  }

  public static Factory<ClarityApiClient> create(Provider<DalsaVoAPIRoutes> apiProvider) {
    return new ClarityApiClient_Factory(apiProvider);
  }
}
