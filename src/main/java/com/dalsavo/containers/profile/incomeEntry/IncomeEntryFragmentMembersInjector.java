/*
 * Fills an IncomeEntryFragment's dependencies from six providers. injectMembers casts its argument
 * and calls injectFields, which runs the base-fragment helper with the analytics provider. It then
 * assigns the repository, API routes, Realm transformer builder, network transformer, analytics
 * tracker and Realm query helper. create builds the injector from the same providers.
 */
package com.dalsavo.containers.profile.incomeEntry;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.core.data.source.repository.IncomeRepository;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.NetworkOnlyTransformer;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

public final class IncomeEntryFragmentMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<IncomeRepository> incomeRepositoryProvider;

  private final javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final javax.inject.Provider<RealmTransformerBuilder> realmBuilderProvider;

  private final javax.inject.Provider<NetworkOnlyTransformer> transformerProvider;

  private final javax.inject.Provider<RealmQueries> realmModelLoaderProvider;

  @Override
  public void injectMembers(Object instance) {
    // An argument that is not an IncomeEntryFragment fails here with ClassCastException.
    injectFields((IncomeEntryFragment)instance);
  }
  
  public IncomeEntryFragmentMembersInjector(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<IncomeRepository> incomeRepositoryProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<RealmTransformerBuilder> realmBuilderProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider, javax.inject.Provider<RealmQueries> realmModelLoaderProvider) {  
    // assert runs only with assertions enabled; otherwise each provider is stored unchecked.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert incomeRepositoryProvider != null;
    this.incomeRepositoryProvider = incomeRepositoryProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert realmBuilderProvider != null;
    this.realmBuilderProvider = realmBuilderProvider;
    assert transformerProvider != null;
    this.transformerProvider = transformerProvider;
    assert realmModelLoaderProvider != null;
    this.realmModelLoaderProvider = realmModelLoaderProvider;
  }

  public static dagger.MembersInjector<IncomeEntryFragment> create(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<IncomeRepository> incomeRepositoryProvider, javax.inject.Provider<DalsaVoAPIRoutes> apiRoutesProvider, javax.inject.Provider<RealmTransformerBuilder> realmBuilderProvider, javax.inject.Provider<NetworkOnlyTransformer> transformerProvider, javax.inject.Provider<RealmQueries> realmModelLoaderProvider) {  
      return new IncomeEntryFragmentMembersInjector(analyticsProvider, incomeRepositoryProvider, apiRoutesProvider, realmBuilderProvider, transformerProvider, realmModelLoaderProvider);
  }


  public void injectFields(IncomeEntryFragment instance) {  
    // A null fragment is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helper runs before the fragment's own fields are assigned.
    FragmentMembersInjector.injectHelper(instance, analyticsProvider);
    instance.incomeRepository = incomeRepositoryProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.realmTransformerBuilder = realmBuilderProvider.get();
    instance.networkTransformer = transformerProvider.get();
    // analyticsProvider serves twice, for the base helper and for this field; whether both get the
    // same instance depends on what the provider returns on each get() call.
    instance.analyticsTracker = analyticsProvider.get();
    instance.realmModelLoader = realmModelLoaderProvider.get();
  }

}
