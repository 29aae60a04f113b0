/*
 * Fills a ProfileFragment's dependency fields from six providers and implements dagger's
 * MembersInjector. The constructor, or the static create factory, stores the providers once. Each
 * injectMembers call then pulls a fresh value from each provider. The AnalyticsTracker provider is
 * passed whole to FragmentMembersInjector.injectHelper, and the other five values are assigned
 * straight to fragment fields whose names do not match the provider names: for example,
 * accountManagerProvider fills profileHelper and modelStoreProvider fills userHelper.
 */
package com.dalsavo.containers.profile;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.routes.S3Routes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector
    implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsTracker> sessionHelperProvider;

  private final Provider<SessionManager> accountManagerProvider;

  private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

  private final Provider<S3Routes> s3RoutesProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;

  private final Provider<RealmQueries> modelStoreProvider;

  public ProfileFragment_MembersInjector(
      Provider<AnalyticsTracker> sessionHelperProvider,
      Provider<SessionManager> accountManagerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<S3Routes> s3RoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<RealmQueries> modelStoreProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails only later, when injectMembers calls get() on it.
    assert sessionHelperProvider != null;
    this.sessionHelperProvider = sessionHelperProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiRoutesProvider != null;
    this.apiRoutesProvider = apiRoutesProvider;
    assert s3RoutesProvider != null;
    this.s3RoutesProvider = s3RoutesProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert modelStoreProvider != null;
    this.modelStoreProvider = modelStoreProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsTracker> sessionHelperProvider,
      Provider<SessionManager> accountManagerProvider,
      Provider<DalsaVoAPIRoutes> apiRoutesProvider,
      Provider<S3Routes> s3RoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<RealmQueries> modelStoreProvider) {
    return new ProfileFragment_MembersInjector(
        sessionHelperProvider, accountManagerProvider, apiRoutesProvider, s3RoutesProvider, realmTransformerBuilderProvider, modelStoreProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider is
    // touched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared helper runs first and the direct fields follow. Whether two injections share the
    // same objects depends on each provider's scope, since get() is called again per injection.
    FragmentMembersInjector.injectHelper(instance, sessionHelperProvider);
    instance.profileHelper = accountManagerProvider.get();
    instance.apiRoutes = apiRoutesProvider.get();
    instance.s3Routes = s3RoutesProvider.get();
    instance.realmTransformerBuilder = realmTransformerBuilderProvider.get();
    instance.userHelper = modelStoreProvider.get();
  }
}
