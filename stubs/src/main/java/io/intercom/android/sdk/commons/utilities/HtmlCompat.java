/*
 * Stand-in for Intercom 5's HtmlCompat (io.intercom.android:intercom-sdk-base), which no registry reachable here
 * serves at a version that fits: turns HTML into styled text with the platform's Html.
 */
package io.intercom.android.sdk.commons.utilities;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
