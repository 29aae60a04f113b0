package com.dalsavo.helpers;

import android.content.Context;

import com.dalsavo.DalsaVoApp;
import com.dalsavo.di.AppComponent;

public class AppComponentProvider {

    /**
     * The application context must be DalsaVoApp, or the cast throws.
     */
    public static AppComponent getAppComponent(Context context) {
        return ((DalsaVoApp) context.getApplicationContext()).getAppComponent();
    }
}
