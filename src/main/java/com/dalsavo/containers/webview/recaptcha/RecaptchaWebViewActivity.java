/*
 * Shows a web page in the inherited webView and listens for its script through a JavaScript
 * bridge. When the script reports success with a code, the activity returns RESULT_OK with that
 * code as a result extra and then closes.
 */
package com.dalsavo.containers.webview.recaptcha;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.dalsavo.containers.webview.WebViewActivity;
import com.dalsavo.helpers.AppUtils;

public class RecaptchaWebViewActivity extends WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scripts in the page call this bridge as AndroidWebViewInterceptor.yo(...). webView must
        // already be non-null at this point.
        webView.addJavascriptInterface(new RecaptchaJsInterface(), "AndroidWebViewInterceptor");
    }

    /**
     * Overridden so that this hook loads the page instead of doing what the inherited version
     * does.
     */
    @Override
    protected void enableSecureFlag() {
        // Loads the reCAPTCHA page
        webView.loadUrl("https://service.example/recaptcha/");
    }

    private class RecaptchaJsInterface {
        // Invoked by name from the page's JavaScript
        @JavascriptInterface
        public void yo(String raw) {
            if (AppUtils.isBlank(raw)) {
                return;
            }

            // Both markers must be present. The +8 skips the 7 characters of "code": plus the
            // value's opening quote, so {"success":true,"code":"abc"} yields abc.
            if (raw.contains("\"success\":true") && raw.contains("\"code\":")) {
                int tokenStartIndex = raw.indexOf("\"code\":") + 8;
                int tokenEndIndex = raw.indexOf("\"", tokenStartIndex);
                String recaptchaToken = raw.substring(tokenStartIndex, tokenEndIndex);
                Intent tokenIntent = new Intent();
                tokenIntent.putExtra("extraRecaptchaToken", recaptchaToken);
                // Hands the caller's extraParams bundle back with the result, or null if the
                // caller sent none.
                tokenIntent.putExtra("extraParams", getIntent().getBundleExtra("extraParams"));
                setResult(RESULT_OK, tokenIntent);

                // The activity finishes 1000 ms later on the thread this Handler is bound to, and
                // the result set above reaches the caller then.
                new Handler().postDelayed(RecaptchaWebViewActivity.this::finish, 1000);
            }
        }
    }
}
