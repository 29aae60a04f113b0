package com.dalsavo.helpers;

/**
 * Provides the API base URLs and the name of the current environment.
 */
public class ApiConfig {

    private SecurePrefs preferences;

    public ApiConfig(SecurePrefs preferences) {
        this.preferences = preferences;
    }

    /**
     * The preference stores an Environment ordinal, defaulting to DEV, so reordering the enum
     * changes what stored values mean. When AppUtils.isEnabled() is false it is always PROD.
     */
    private Environment currentEnvironment() {
        if (AppUtils.isEnabled()) {
            return Environment.values()[preferences.getInt("environment", Environment.DEV.ordinal())];
        } else {
            return Environment.PROD;
        }
    }

    public String getApiBaseUrl() {

        final String baseUrl;
        // Every environment falls to the default branch, so DEV and PROD get the same URL.
        switch (currentEnvironment()) {
            default:
                // the system property dalsavo.apiBaseUrl points the app at another server (the API stand-in)
                baseUrl = System.getProperty("dalsavo.apiBaseUrl", "https://android-api.finapp.example/api/v1/");
                break;
        }
        return baseUrl;
    }

    public String getEnvironmentName() {

        switch (currentEnvironment()) {
            case DEV:
                return "DEV";
            default:
                return "PROD";
        }
    }

    public String getMsBaseUrl() {
        return System.getProperty("dalsavo.msBaseUrl", "https://app.finapp.example/api/ms/");
    }

    public enum Environment {
        DEV,
        PROD
    }
}
