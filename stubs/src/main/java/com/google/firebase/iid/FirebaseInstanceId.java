/*
 * Stand-in for Firebase Instance ID 17 (com.google.firebase:firebase-iid), which no registry reachable here serves at
 * a version that fits (only the AndroidX-era 19 and later): the push token of this app install. The first getToken()
 * makes a random token, keeps it in the app's preferences and, as the real library does, tells the app's
 * FirebaseInstanceIdService (action com.google.firebase.INSTANCE_ID_EVENT) that the token is new.
 */
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";
    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;
    private final Application application;

    private FirebaseInstanceId(Application application) {
        this.application = application;
    }

    /** One instance per running app, as the real one is tied to the default FirebaseApp. */
    public static synchronized FirebaseInstanceId getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseInstanceId(current);
        }
        return instance;
    }

    public synchronized String getToken() {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, 0);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newToken();
            prefs.edit().putString(KEY_TOKEN, token).apply();
            application.startService(new Intent(ACTION_TOKEN_REFRESH).setPackage(application.getPackageName()));
        }
        return token;
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        return token.toString();
    }
}
