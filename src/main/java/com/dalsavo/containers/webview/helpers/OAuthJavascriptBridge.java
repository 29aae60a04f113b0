/*
 * Receives an OAuth outcome that page script posts as JSON, parses it with Gson into
 * ModelOAuthResult and hands it to an OAuthCallback, here the hosting activity.
 */
package com.dalsavo.containers.webview.helpers;

import android.webkit.JavascriptInterface;

import com.dalsavo.helpers.AppUtils;
import com.google.gson.Gson;

public class OAuthJavascriptBridge {
    private Gson gson;
    private OAuthCallback callback;

    public OAuthJavascriptBridge(Gson gson, OAuthCallback callback) {
        this.gson = gson;
        this.callback = callback;
    }

    @JavascriptInterface
    public void handleResponse(String json) {
        timber.log.Timber.d("MARCUS OAUTH: response received");
        ModelOAuthResult result = null;
        try {
            result = gson.fromJson(json, ModelOAuthResult.class);
        } catch (Exception e) {
            // a malformed payload is reported as a failure below
        }

        // Accepted only when parsing gave an object with success true and a non-blank code or
        // state; for example, success with a blank code but a set state passes. A parse error or
        // null result fails. The failure path is posted to the UI thread, while onOAuthResult runs
        // on the WebView's script thread that called the bridge.
        if (result != null && result.success && (!AppUtils.isBlank(result.code) || !AppUtils.isBlank(result.state))) {
            callback.onOAuthResult(result);
        } else {
            callback.runOnUiThread(this::reportFailure);
        }
    }

    private void reportFailure() {
        callback.onOAuthFailed(false);
    }

    public interface OAuthCallback {
        void onOAuthResult(ModelOAuthResult result);

        void onOAuthFailed(boolean permissionsFailed);

        void runOnUiThread(Runnable r);
    }
}
