/*
 * Shows a one-line credit score notice, optionally starting with an asterisk, whose trailing
 * "learn more" text opens an information dialog. The constructors inflate and bind the layout and
 * read the asterisk flag, and onFinishInflate then builds the spanned text, so the flag must be
 * read before it runs.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.insight.SpannableBuilder;

public class DalsaVoVantageScoreInfo extends FrameLayout {

    @BindView(R.id.text)
    TextView textView;

    private boolean showAsterisk;

    public DalsaVoVantageScoreInfo(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DalsaVoVantageScoreInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DalsaVoVantageScoreInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.view_clarity_money_vantagescore_info, this);
        ButterKnife.bind(this, rootView);

        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.DalsaVoVantageScoreInfo, 0, 0);
        try {
            // Attribute 0 defaults to true, so the asterisk shows unless XML turns it off.
            showAsterisk = typedArray.getBoolean(0, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupText();
    }

    /**
     * The asterisk, the notice, a space and the link text are joined in that order; only the link
     * part carries the ClickableSpan.
     */
    private void setupText() {
        SpannableBuilder spannableBuilder = new SpannableBuilder(showAsterisk ? "*" : "")
                .append(getContext().getString(R.string.vantagescore_powered_by_experian))
                .append(" ")
                .appendWithSpan(getContext().getString(R.string.button_learn_more), new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The link is drawn in link blue without the default underline.
                        ds.setColor(
                                ContextCompat.getColor(getContext(), R.color.clarity_link_blue));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext())
                                .customView(R.layout.dialog_credit_score_info, true)
                                .title(R.string.dialog_credit_score_info_title)
                                .positiveText(R.string.dialog_button_ok)
                                .show();
                    }
                });

        textView.setText(spannableBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
