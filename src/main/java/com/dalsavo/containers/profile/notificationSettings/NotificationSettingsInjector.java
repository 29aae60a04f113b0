/*
 * Offers an inject entry point for the fragment that does nothing.
 */
package com.dalsavo.containers.profile.notificationSettings;

public final class NotificationSettingsInjector {
    public static final void inject(NotificationSettingsFragment injectedFragment) {
    }
}
