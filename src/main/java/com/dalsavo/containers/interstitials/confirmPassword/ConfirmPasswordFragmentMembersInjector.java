/*
 * Dagger members injector that fills the confirm-password fragment's service fields from four
 * providers. The constructor and create only store the providers. injectMembers fetches one
 * instance from each provider on every call and assigns it straight to the fragment's fields, so
 * those fields must stay package-visible for these assignments to compile.
 */
package com.dalsavo.containers.interstitials.confirmPassword;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPasswordFragmentMembersInjector implements MembersInjector<ConfirmPasswordFragment> {
  private final Provider<AnalyticsTracker> analytics;

  private final Provider<DalsaVoAPIRoutes> apiRoutes;

  private final Provider<NetworkOnlyTransformer> transformer;

  private final Provider<SecurePrefs> storage;

  public ConfirmPasswordFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<SecurePrefs> storageProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert apiRoutesProvider != null;
    this.apiRoutes = apiRoutesProvider;
    assert transformerProvider != null;
    this.transformer = transformerProvider;
    assert storageProvider != null;
    this.storage = storageProvider;
  }

  public static MembersInjector<ConfirmPasswordFragment> create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<SecurePrefs> storageProvider) {
    return new ConfirmPasswordFragmentMembersInjector(
        analyticsProvider, apiRoutesProvider, transformerProvider, storageProvider);
  }

  @Override
  public void injectMembers(ConfirmPasswordFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared helper gets the analytics provider first; the fragment's own analytics field is
    // then assigned separately from that same provider.
    FragmentMembersInjector.injectHelper(instance, analytics);
    instance.apiRoutes = apiRoutes.get();
    instance.transformer = transformer.get();
    instance.analytics = analytics.get();
    instance.storage = storage.get();
  }
}
