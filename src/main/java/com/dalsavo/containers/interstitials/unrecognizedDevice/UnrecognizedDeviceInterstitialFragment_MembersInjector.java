/*
 * Fills the injected fields of an UnrecognizedDeviceInterstitialFragment.
 * FragmentMembersInjector.injectHelper handles the analytics provider, and then the transformer,
 * API routes and session manager are read from their providers and assigned directly. The injector
 * keeps only its four providers, so one instance can inject any number of fragments.
 */
package com.dalsavo.containers.interstitials.unrecognizedDevice;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnrecognizedDeviceInterstitialFragment_MembersInjector implements MembersInjector<UnrecognizedDeviceInterstitialFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider shows up only as a
   * NullPointerException when injectMembers calls its get().
   */
  public UnrecognizedDeviceInterstitialFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.transformerProvider = transformerProvider;
    this.apiRoutesProvider = apiRoutesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Builds a new injector on every call, with the same parameter order as the constructor.
   */
  public static MembersInjector<UnrecognizedDeviceInterstitialFragment> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UnrecognizedDeviceInterstitialFragment_MembersInjector(analyticsProvider, transformerProvider, apiRoutesProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(UnrecognizedDeviceInterstitialFragment instance) {
    // Fails with this message before any helper call or field assignment when the fragment is
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics part goes first through the shared helper. The direct assignments below follow
    // in field order, so if a get() throws, the fields after it keep their old values.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    instance.transformer = transformerProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    // The session manager gives the fragment's logout button its target, so it must be set before
    // the view's click listeners can be used.
    instance.sessionManager = sessionManagerProvider.get();
  }
}
