/*
 * Sets the dependency fields of InstitutionRequestedFragment from four providers held since
 * construction. injectMembers first hands the AnalyticsTracker provider to
 * FragmentMembersInjector.injectHelper for the base-class part, then assigns apiRoutes,
 * transformer and modelStore from get() on their providers. create is a static factory that does
 * the same as the constructor. The fragment's fields are package-private, which lets this class in
 * the same package assign them directly.
 */
package com.dalsavo.containers.institutionsLink.credentials;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstitutionRequestedFragment_MembersInjector implements MembersInjector<InstitutionRequestedFragment> {
  private final Provider<AnalyticsTracker> contextProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<NetworkOnlyTransformer> transformerProvider;

  private final Provider<RealmQueries> modelStoreProvider;

  public InstitutionRequestedFragment_MembersInjector(Provider<AnalyticsTracker> contextProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmQueries> modelStoreProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when injectMembers calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;  
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;  
    assert modelStoreProvider != null;
    this.modelStoreProvider = modelStoreProvider;
  }

  public static MembersInjector<InstitutionRequestedFragment> create(
      Provider<AnalyticsTracker> contextProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<NetworkOnlyTransformer> transformerProvider,
      Provider<RealmQueries> modelStoreProvider) {  
      return new InstitutionRequestedFragment_MembersInjector(contextProvider, apiRoutesProvider, transformerProvider, modelStoreProvider);
  }

  @Override
  public void injectMembers(InstitutionRequestedFragment instance) {  
    // Rejects a null instance with a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class dependency is set before this class's own fields.
    FragmentMembersInjector.injectHelper(instance, contextProvider);
    instance.apiRoutes = apiRoutesProvider.get();
    instance.transformer = transformerProvider.get();
    instance.modelStore = modelStoreProvider.get();
  }
}
