/*
 * Public entry point for markup: parses and renders the string, and on any exception logs a Timber
 * warning and returns the markup as unstyled text.
 */
package com.dalsavo.helpers.markup;

import android.text.SpannableStringBuilder;

public final class MarkupRenderer {
    public static SpannableStringBuilder render(String markup) {
        SpannableStringBuilder spannableText;
        try {
            spannableText = MarkupNode.parse(markup).toSpannable();
        } catch (Exception e) {
            timber.log.Timber.w(e);
            spannableText = new SpannableStringBuilder(markup);
        }
        return spannableText;
    }
}
