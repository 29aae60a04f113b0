/*
 * Fills the injected fields of a TermsInterstitialFragment. FragmentMembersInjector.injectHelper
 * handles the analytics provider, and then the transformer and API routes are read from their
 * providers and assigned directly. The injector stores only the three providers, and create builds
 * a new one on each call.
 */
package com.dalsavo.containers.interstitials.terms;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsInterstitialFragment_MembersInjector implements MembersInjector<TermsInterstitialFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  public TermsInterstitialFragment_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.transformerProvider = transformerProvider;
    this.apiRoutesProvider = apiRoutesProvider;
  }

  public static MembersInjector<TermsInterstitialFragment> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider) {
    return new TermsInterstitialFragment_MembersInjector(analyticsProvider, transformerProvider, apiRoutesProvider);
  }

  @Override
  public void injectMembers(TermsInterstitialFragment instance) {
    // Checked first, so a null fragment fails with this message before injectHelper or any
    // assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics part goes through the shared injectHelper instead of a direct assignment; the
    // other two fields are set only after it returns.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    // Each injection calls get() again, so the provider's scope decides whether fragments share a
    // transformer.
    instance.transformer = transformerProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
  }
}
