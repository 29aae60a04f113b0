package com.dalsavo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The app under Robolectric, which uses a class named Test + the manifest's application class when there is one.
 * Android grants an app the normal permissions that its manifest asks for when it is installed; Robolectric grants
 * none until asked, and the analytics library that DalsaVoApp.onCreate starts refuses to run without INTERNET.
 * It also gives the app what a device or a new process has and Robolectric's JVM doesn't (see onCreate).
 */
public class TestDalsaVoApp extends DalsaVoApp {
    @Override
    public void onCreate() {
        // Robolectric starts a new Application for each test in one JVM; a new process has no Segment client yet
        try {
            java.lang.reflect.Field segment = com.segment.analytics.Analytics.class.getDeclaredField("singleton");
            segment.setAccessible(true);
            segment.set(null, null);
            java.lang.reflect.Field tags = com.segment.analytics.Analytics.class.getDeclaredField("INSTANCES");
            tags.setAccessible(true);
            ((java.util.List<?>) tags.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // a device has an ANDROID_ID from its first boot, which sign-in and sign-up send as the device's id
        android.provider.Settings.Secure.putString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        // a process ends with its activities: none of one test's screens stays subscribed to the next test's events
        StartApp.closeAll();
        super.onTerminate();
    }
}
