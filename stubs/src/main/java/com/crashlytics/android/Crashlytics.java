/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry reachable here serves: an
 * outside crash-reporting service. Only what the app calls; it writes to Logcat instead of sending reports.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user " + identifier);
    }
}
