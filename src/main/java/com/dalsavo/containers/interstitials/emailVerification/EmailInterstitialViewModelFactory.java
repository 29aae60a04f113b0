/*
 * Dagger factory that builds an email-verification view model from six providers and then runs a
 * members injector over it. The constructor and create only store the providers. Every get call
 * fetches one value from each provider, passes them to the view model constructor in a fixed
 * order, and returns the injected instance. Each call therefore yields a new view model, while
 * whether the dependencies inside it are shared depends on each provider's own get.
 */
package com.dalsavo.containers.interstitials.emailVerification;

import com.dalsavo.core.data.source.local.RealmDataSource;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailInterstitialViewModelFactory implements Factory<EmailInterstitialViewModel> {
    /**
     * Run over every new instance; DaggerEmailVerificationComponent passes noOp, so that path does
     * no member injection.
     */
    private final MembersInjector<EmailInterstitialViewModel> membersInjector;
    private final Provider<String> emailProvider;
    /**
     * Typed to RealmDataSource; DaggerEmailVerificationComponent supplies
     * LocalDataSourceFactory.create() here.
     */
    private final Provider<RealmDataSource> localDataSourceProvider;
    private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<ProfileRepository> routerProvider;
    private final Provider<RealmTransformerBuilder> transformerBuilderProvider;

    public EmailInterstitialViewModelFactory(MembersInjector<EmailInterstitialViewModel> membersInjector,
                                             Provider<String> emailProvider,
                                             Provider<RealmDataSource> localDataSourceProvider,
                                             Provider<DalsaVoAPIRoutes> apiRoutesProvider,
                                             Provider<AnalyticsTracker> analyticsProvider,
                                             Provider<ProfileRepository> routerProvider,
                                             Provider<RealmTransformerBuilder> transformerBuilderProvider) {
        // Active only with assertions enabled; otherwise a null provider fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert emailProvider != null;
        this.emailProvider = emailProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert apiRoutesProvider != null;
        this.apiRoutesProvider = apiRoutesProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert transformerBuilderProvider != null;
        this.transformerBuilderProvider = transformerBuilderProvider;
    }

    @Override
    public EmailInterstitialViewModel get() {
        // Values are fetched in this order: email, local data source, API routes, analytics,
        // ProfileRepository and transformer builder, and they must line up with the view model
        // constructor's parameters. Example: with a noOp injector, the returned object is exactly
        // the one just constructed.
        return MembersInjectors.injectMembers(
                membersInjector,
                new EmailInterstitialViewModel(
                        emailProvider.get(),
                        localDataSourceProvider.get(),
                        apiRoutesProvider.get(),
                        analyticsProvider.get(),
                        routerProvider.get(),
                        transformerBuilderProvider.get()));
    }

    /**
     * Static entry point used by the component's initialize; it does the same as the constructor.
     */
    public static Factory<EmailInterstitialViewModel> create(
            MembersInjector<EmailInterstitialViewModel> membersInjector,
            Provider<String> emailProvider,
            Provider<RealmDataSource> localDataSourceProvider,
            Provider<DalsaVoAPIRoutes> apiRoutesProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ProfileRepository> routerProvider,
            Provider<RealmTransformerBuilder> transformerBuilderProvider) {
        return new EmailInterstitialViewModelFactory(
                membersInjector,
                emailProvider,
                localDataSourceProvider,
                apiRoutesProvider,
                analyticsProvider,
                routerProvider,
                transformerBuilderProvider);
    }
}
