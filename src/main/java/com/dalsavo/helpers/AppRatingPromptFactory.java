/*
 * Builds AppRatingPrompt instances for Dagger from three providers, one for each constructor
 * argument. The providers are stored at construction and read only in get. Each get call therefore
 * asks every provider again and returns a new prompt.
 */
package com.dalsavo.helpers;

import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppRatingPromptFactory implements Factory<AppRatingPrompt> {
  private final Provider<DalsaVoAPIRoutes> routesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<AnalyticsTracker> promptProvider;

  public AppRatingPromptFactory(Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<AnalyticsTracker> promptProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later inside get.
    assert routesProvider != null;
    this.routesProvider = routesProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert promptProvider != null;
    this.promptProvider = promptProvider;
  }

  @Override
  public AppRatingPrompt get() {
    return new AppRatingPrompt(
        routesProvider.get(), transformerProvider.get(), promptProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AppRatingPrompt> create(Provider<DalsaVoAPIRoutes> routesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<AnalyticsTracker> promptProvider) {
    return new AppRatingPromptFactory(routesProvider, transformerProvider, promptProvider);
  }
}
