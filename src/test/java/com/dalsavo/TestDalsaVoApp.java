package com.dalsavo;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

/**
 * The app under Robolectric, which uses a class named Test + the manifest's application class when there is one.
 * Android grants an app the normal permissions that its manifest asks for when it is installed; Robolectric grants
 * none until asked, and the analytics library that DalsaVoApp.onCreate starts refuses to run without INTERNET.
 */
public class TestDalsaVoApp extends DalsaVoApp {
    @Override
    public void onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        super.onCreate();
    }
}
