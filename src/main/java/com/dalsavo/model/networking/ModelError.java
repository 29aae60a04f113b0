/*
 * Builds a ModelError to show the user from a failed call's Throwable. It starts from generic
 * localized texts and replaces them according to the kind of failure. A connection failure found
 * as the Throwable's cause gives a no-internet text. For a RetrofitException, a forbidden response
 * carrying a remote-config marker gives a specific text with a support button; any other body is
 * parsed as JSON into an APIErrorResponse.
 */
package com.dalsavo.model.networking;

import android.content.Context;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.RemoteConfig;
import com.dalsavo.network.errors.RetrofitException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.net.ConnectException;
import java.net.UnknownHostException;

public class ModelError {

    /**
     * Refreshed from remote config on every RetrofitException, just before the body check.
     */
    private static String CLOUDFRONT_FORBIDDEN_ERROR_STRING;
    // region fields
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    public String code;

    @Expose
    public String header;

    @Expose
    public String message;

    /**
     * Only the forbidden branch sets this to true; an error parsed from a body keeps it false.
     */
    public boolean supportButton;

    private static final int HTTP_ERROR_FORBIDDEN = 403;

    // endregion

    // region public methods
    public static ModelError from(Context context, Throwable throwable) {
        // These defaults stay as the result for a null Throwable or for any failure the checks
        // below don't match.
        ModelError error = new ModelError();
        error.header = context.getString(R.string.dialog_title_error);
        error.message = context.getString(R.string.dialog_error_message);
        if (throwable != null) {
            // This is checked before the Retrofit case, so a RetrofitException whose cause is a
            // connection failure still gets the no-internet text.
            if (throwable.getCause() instanceof ConnectException) {
                error.header = context.getString(R.string.dialog_title_no_internet_error);
                error.message = context.getString(R.string.dialog_no_internet_error_message);
            } else if (throwable.getCause() instanceof UnknownHostException) {
                error.header = context.getString(R.string.dialog_title_no_internet_error);
                error.message = context.getString(R.string.dialog_no_internet_error_message);
            } else if (throwable instanceof RetrofitException) {
                RetrofitException retrofitException = (RetrofitException) throwable;
                CLOUDFRONT_FORBIDDEN_ERROR_STRING = (String) RemoteConfig.get(RemoteConfig.RemoteConfigKey.CLOUDFRONT_FORBIDDEN_STRINGCHECK);

                // a 403 whose body holds the configured CloudFront marker means the request was blocked by region
                if (retrofitException.getResponseCode() == HTTP_ERROR_FORBIDDEN && retrofitException.getErrorBody().contains(CLOUDFRONT_FORBIDDEN_ERROR_STRING)) {
                    error.header = context.getString(R.string.dialog_forbidden_vpn_proxy_usa_error_title);
                    error.message = context.getString(R.string.dialog_forbidden_vpn_proxy_usa_error_message);
                    error.supportButton = true;
                } else {
                    // A body that is not valid JSON is swallowed here, leaving the defaults.
                    // Example: {"error":{"code":"E1","message":"m"}} yields code E1, message m and
                    // the default header.
                    try {
                        APIErrorResponse parsedResponse = GSON.fromJson(retrofitException.getErrorBody(), APIErrorResponse.class);
                        // The parsed error replaces the localized defaults, which are kept for a
                        // header or message the body omits.
                        if (parsedResponse != null && parsedResponse.error != null) {
                            ModelError parsedError = parsedResponse.error;
                            if (parsedError.header == null) parsedError.header = error.header;
                            if (parsedError.message == null) parsedError.message = error.message;
                            error = parsedError;
                        }
                    } catch (Exception e) { /* no-op */ }
                }
            }
        }
        return error;
    }

    // endregion
}
