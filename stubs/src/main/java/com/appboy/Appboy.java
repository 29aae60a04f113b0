/*
 * Stand-in for Appboy (Braze, com.appboy:android-sdk-base), which no registry reachable here serves: an outside
 * customer-messaging service. One instance per running app holds the current user and the push token the app gives
 * it; nothing is sent anywhere.
 */
package com.appboy;

import android.content.Context;

public class Appboy {
    private static Appboy instance;
    private final Context application;
    private AppboyUser currentUser = new AppboyUser(null);
    private String pushToken;

    private Appboy(Context application) {
        this.application = application;
    }

    public static synchronized Appboy getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new Appboy(application);
        }
        return instance;
    }

    /** Switches to the user with this id; the same id keeps the current user and its attributes. */
    public void changeUser(String userId) {
        if (userId != null && !userId.equals(currentUser.userId)) {
            currentUser = new AppboyUser(userId);
        }
    }

    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    public void registerAppboyPushMessages(String registrationId) {
        pushToken = registrationId;
    }
}
