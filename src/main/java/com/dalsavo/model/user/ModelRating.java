/*
 * Gson maps the rate_the_app boolean onto rateTheApp, which stays false when the key is absent.
 */
package com.dalsavo.model.user;

import com.google.gson.annotations.SerializedName;

public class ModelRating {
    @SerializedName("rate_the_app")
    public boolean rateTheApp;
}
