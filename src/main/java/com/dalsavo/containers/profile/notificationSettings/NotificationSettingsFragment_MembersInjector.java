/*
 * Fills the fragment's injected fields from Dagger providers. create builds it with five
 * providers. injectFields first hands the tracker provider to a shared helper, then asks each
 * remaining provider for one instance per field. The RealmQueries provider is asked twice, for
 * eventBus and profileBus, so whether they share an instance depends on how that provider is
 * scoped. injectMembers casts any target to the fragment, so another type throws
 * ClassCastException.
 */
package com.dalsavo.containers.profile.notificationSettings;

import com.dalsavo.containers.base.FragmentMembersInjector;
import com.dalsavo.helpers.AnalyticsTracker;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.network.routes.DalsaVoAPIRoutes;
import com.dalsavo.network.transformers.realm.RealmTransformerBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector {
    @Override
    public void injectMembers(Object target) {
        injectFields((NotificationSettingsFragment) target);
    }

    private final Provider<AnalyticsTracker> helperProvider;

    private final Provider<RealmQueries> eventBusProvider;

    private final Provider<RealmTransformerBuilder> transformerBuilderProvider;

    private final Provider<DalsaVoAPIRoutes> apiRoutesProvider;

    private final Provider<Retrofit> retrofitProvider;

    public NotificationSettingsFragment_MembersInjector(Provider<AnalyticsTracker> helperProvider, Provider<RealmQueries> eventBusProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<Retrofit> retrofitProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, when injectFields calls get.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert transformerBuilderProvider != null;
        this.transformerBuilderProvider = transformerBuilderProvider;
        assert apiRoutesProvider != null;
        this.apiRoutesProvider = apiRoutesProvider;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<NotificationSettingsFragment> create(Provider<AnalyticsTracker> helperProvider, Provider<RealmQueries> eventBusProvider, Provider<RealmTransformerBuilder> transformerBuilderProvider, Provider<DalsaVoAPIRoutes> apiRoutesProvider, Provider<Retrofit> retrofitProvider) {
        return new NotificationSettingsFragment_MembersInjector(helperProvider, eventBusProvider, transformerBuilderProvider, apiRoutesProvider, retrofitProvider);
    }

    public void injectFields(NotificationSettingsFragment instance) {
        // Rejects a null target before any provider is called, so no instances are created for
        // nothing.
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        FragmentMembersInjector.injectHelper(instance, this.helperProvider);
        instance.eventBus = this.eventBusProvider.get();
        instance.transformerBuilder = this.transformerBuilderProvider.get();
        instance.apiRoutes = this.apiRoutesProvider.get();
        instance.profileBus = this.eventBusProvider.get();
        instance.retrofit = this.retrofitProvider.get();
    }
}
