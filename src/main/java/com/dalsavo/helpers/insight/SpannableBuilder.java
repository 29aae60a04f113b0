/*
 * Builds styled text by appending pieces and attaching a span to exactly the characters just
 * added, returning the builder so calls chain.
 */
package com.dalsavo.helpers.insight;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpannableBuilder extends SpannableStringBuilder {
    private int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public SpannableBuilder() {
        super("");
    }

    public SpannableBuilder(CharSequence text) {
        super(text);
    }

    public SpannableBuilder appendWithSpan(CharSequence text, Object span) {
        append(text);
        // The span range is measured after appending: with "Hi" already present, appending "there"
        // gives start 7 - 5 = 2 and end 7.
        applySpan(span, length() - text.length(), length());
        return this;
    }

    @Override
    public SpannableBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    private void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }
}
