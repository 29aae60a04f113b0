/*
 * Dagger members injector that fills DalsaVoFirebaseService.notificationsHelper from a provider.
 * injectMembers fetches a fresh value from the provider on each call and rejects a null instance.
 * The static injectNotificationsHelper makes the same assignment from a given instance and
 * provider, without that check.
 */
package com.dalsavo.network;

import dagger.MembersInjector;

import com.dalsavo.helpers.NotificationRegistrar;

public final class DalsaVoFirebaseService_MembersInjector
        implements MembersInjector<DalsaVoFirebaseService> {
    private final javax.inject.Provider<NotificationRegistrar> notificationsHelperProvider;

    public DalsaVoFirebaseService_MembersInjector(
            javax.inject.Provider<NotificationRegistrar> notificationsHelperProvider) {
        this.notificationsHelperProvider = notificationsHelperProvider;
    }

    public static MembersInjector<DalsaVoFirebaseService> create(
            javax.inject.Provider<NotificationRegistrar> notificationsHelperProvider) {
        return new DalsaVoFirebaseService_MembersInjector(notificationsHelperProvider);
    }

    @Override
    public void injectMembers(DalsaVoFirebaseService instance) {
        // Fails fast with a message instead of a bare NullPointerException at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.notificationsHelper = notificationsHelperProvider.get();
    }

    public static void injectNotificationsHelper(
            DalsaVoFirebaseService instance,
            javax.inject.Provider<NotificationRegistrar> notificationsHelperProvider) {
        instance.notificationsHelper = notificationsHelperProvider.get();
    }
}
