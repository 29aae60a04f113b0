/*
 * Shows a security notice as text with a seal drawable at its start. applyAttributes runs from
 * each constructor and reads the text resource and a flag from the styled attributes. When the
 * flag is set, it appends two clickable spans: one opens a learn-more screen and the other opens
 * the terms page in a web view.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.containers.security.LearnMoreActivity;
import com.dalsavo.helpers.IntentNavigator;
import com.dalsavo.helpers.insight.SpannableBuilder;

public class DalsaVoSecurityInfo extends AppCompatTextView {
    public DalsaVoSecurityInfo(Context context) {
        super(context);
        applyAttributes(null);
    }

    public DalsaVoSecurityInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public DalsaVoSecurityInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }


    public void applyAttributes(AttributeSet attrs) {
        // No default style is given, so both values come from the view's attributes or fall back
        // to the defaults read below.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DalsaVoSecurityInfo,
                0,
                0
        );

        try {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.norton_secure_seal, 0, 0, 0);
            // Converts 12 dp to pixels for the current density; for example, it gives 24 px at a
            // density of 2.0.
            setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            // A bare number is read as scaled pixels, so the text follows the user's font size
            // setting.
            setTextSize(13);

            // Index 1 is the flag and index 0 the text resource. Without attributes the text is
            // R.string.info_security and no spans are added.
            boolean showLearnMoreAndTCs = attributes.getBoolean(1, false);
            int text = attributes.getResourceId(0, R.string.info_security);
            SpannableBuilder builder = new SpannableBuilder(getContext().getString(text));

            if (showLearnMoreAndTCs) {
                ClickableSpan learnMore = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(getContext(), LearnMoreActivity.class);
                        getContext().startActivity(intent);

                    }
                };

                ClickableSpan tcs = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        IntentNavigator.openWebViewUrl(getContext(), "https://www.app.example/terms#section-9");
                    }
                };

                builder.append(" ")
                        .appendWithSpan(getResources().getString(R.string.button_learn_more), learnMore)
                        .append("\n\n")
                        .appendWithSpan(getResources().getString(R.string.button_terms_and_conditions), tcs);
            }

            setText(builder);
            // LinkMovementMethod routes taps to the ClickableSpans; without it the learn-more and
            // terms text would not respond.
            setMovementMethod(LinkMovementMethod.getInstance());
        } finally {
            // Recycled in finally so the TypedArray is returned even if building the text throws.
            attributes.recycle();
        }
    }
}
