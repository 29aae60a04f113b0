/*
 * Fills the injected fields of an existing RootActivity from ten javax.inject providers, acting as
 * a Dagger MembersInjector. The providers are fixed when the injector is built, either through the
 * constructor or the static create factory, and none is read until injectMembers runs. On each
 * injection the SecurePrefs provider is handed whole to the shared BaseActivity injector. Each of
 * the other nine providers is asked once for a value, which is stored in one field of the
 * activity.
 */
package com.dalsavo.ui.root;

import com.dalsavo.containers.base.BaseActivity_MembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.AppRatingPrompt;
import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.helpers.SavingsStatementHelper;
import com.dalsavo.helpers.SecurePrefs;
import com.dalsavo.helpers.SessionManager;
import com.dalsavo.helpers.TransactionRepository;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RootActivityMembersInjector implements MembersInjector<RootActivity> {
  /**
   * Supplies SecurePrefs. Unlike the other nine providers it is never read here; injectMembers
   * passes it as a provider to BaseActivity_MembersInjector.
   */
  private final Provider<SecurePrefs> onboardingProvider;

  /**
   * Supplies the RealmManager stored into the activity's realmHelper field.
   */
  private final Provider<RealmManager> sessionProvider;

  private final Provider<SessionManager> authHelperProvider;

  private final Provider<AnalyticsTracker> analyticsHelperProvider;

  private final Provider<AppRatingPrompt> ratingsHelperProvider;

  private final Provider<DalsaVoAPIRoutes> dalsaVoAPIRoutesProvider;

  private final Provider<RealmTransformerBuilder> realmTransformerBuilderProvider;

  private final Provider<RealmQueries> queryHelperProvider;

  /**
   * Supplies the SavingsStatementHelper stored into microServicesHelper.
   */
  private final Provider<SavingsStatementHelper> microServicesHelperProvider;

  /**
   * Supplies the TransactionRepository stored into preferencesHelper.
   */
  private final Provider<TransactionRepository> preferencesHelperProvider;

  /**
   * Stores each provider without calling it, so building the injector creates none of the
   * dependencies. The null checks are Java asserts, which run only when assertions are enabled.
   * Otherwise a null provider is stored, and the NullPointerException appears only at its get()
   * call during injection.
   */
  public RootActivityMembersInjector(
      Provider<SecurePrefs> onboardingProvider,
      Provider<RealmManager> sessionProvider,
      Provider<SessionManager> authHelperProvider,
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<AppRatingPrompt> ratingsHelperProvider,
      Provider<DalsaVoAPIRoutes> dalsaVoAPIRoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<RealmQueries> queryHelperProvider,
      Provider<SavingsStatementHelper> microServicesHelperProvider,
      Provider<TransactionRepository> preferencesHelperProvider) {
    assert onboardingProvider != null;
    this.onboardingProvider = onboardingProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert authHelperProvider != null;
    this.authHelperProvider = authHelperProvider;
    assert analyticsHelperProvider != null;
    this.analyticsHelperProvider = analyticsHelperProvider;
    assert ratingsHelperProvider != null;
    this.ratingsHelperProvider = ratingsHelperProvider;
    assert dalsaVoAPIRoutesProvider != null;
    this.dalsaVoAPIRoutesProvider = dalsaVoAPIRoutesProvider;
    assert realmTransformerBuilderProvider != null;
    this.realmTransformerBuilderProvider = realmTransformerBuilderProvider;
    assert queryHelperProvider != null;
    this.queryHelperProvider = queryHelperProvider;
    assert microServicesHelperProvider != null;
    this.microServicesHelperProvider = microServicesHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Only forwards the ten providers, in the same order, to the constructor. Callers must pass them
   * in parameter order, because several share the Provider type and differ only in their type
   * argument.
   */
  public static MembersInjector<RootActivity> create(
      Provider<SecurePrefs> onboardingProvider,
      Provider<RealmManager> sessionProvider,
      Provider<SessionManager> authHelperProvider,
      Provider<AnalyticsTracker> analyticsHelperProvider,
      Provider<AppRatingPrompt> ratingsHelperProvider,
      Provider<DalsaVoAPIRoutes> dalsaVoAPIRoutesProvider,
      Provider<RealmTransformerBuilder> realmTransformerBuilderProvider,
      Provider<RealmQueries> queryHelperProvider,
      Provider<SavingsStatementHelper> microServicesHelperProvider,
      Provider<TransactionRepository> preferencesHelperProvider) {
    return new RootActivityMembersInjector(
        onboardingProvider,
        sessionProvider,
        authHelperProvider,
        analyticsHelperProvider,
        ratingsHelperProvider,
        dalsaVoAPIRoutesProvider,
        realmTransformerBuilderProvider,
        queryHelperProvider,
        microServicesHelperProvider,
        preferencesHelperProvider);
  }

  /**
   * Injects an activity that already exists. A null instance is rejected before any provider is
   * touched. The base-class step runs first, then each remaining provider's get() is called once.
   * Injecting the same activity again asks every provider again and overwrites the fields with
   * whatever they return then.
   */
  @Override
  public void injectMembers(RootActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a value, so the BaseActivity injector fills the base-class
    // member.
    BaseActivity_MembersInjector.injectSessionFromProvider(instance, onboardingProvider);
    instance.realmHelper = sessionProvider.get();
    instance.authHelper = authHelperProvider.get();
    instance.analyticsHelper = analyticsHelperProvider.get();
    instance.ratingsHelper = ratingsHelperProvider.get();
    instance.dalsaVoAPIRoutes = dalsaVoAPIRoutesProvider.get();
    instance.realmTransformerBuilder = realmTransformerBuilderProvider.get();
    instance.queryHelper = queryHelperProvider.get();
    instance.microServicesHelper = microServicesHelperProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
