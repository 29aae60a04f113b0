/*
 * Collects device and app details into a ModelUserAgent: the OS release, the locale's country and
 * language, the package name, fixed version and build values, and the manufacturer plus product
 * name.
 */
package com.dalsavo.model.networking;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class ModelUserAgent {


    public String OS;
    public String region;
    public String language;
    public String bundleID;
    public String appVersion;
    public String buildNumber;
    public String device;
    public String networking;

    public static ModelUserAgent build(Context context) {
        ModelUserAgent userAgent = new ModelUserAgent();
        // For example, release 13 gives "Android 13".
        userAgent.OS = "Android " + Build.VERSION.RELEASE;
        // Country and language both come from the resource configuration's locale; either is an
        // empty string when the locale lacks it.
        Locale localeObject = context.getResources().getConfiguration().locale;
        userAgent.region = localeObject.getCountry();
        userAgent.language = localeObject.getLanguage();
        userAgent.bundleID = context.getPackageName();
        userAgent.appVersion = "1.14.6";
        userAgent.buildNumber = String.valueOf(181);
        userAgent.device = Build.MANUFACTURER + " " + Build.PRODUCT;

        return userAgent;
    }
}
