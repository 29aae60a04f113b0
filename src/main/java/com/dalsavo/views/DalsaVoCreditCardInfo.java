/*
 * Shows a title and a subtitle from a small inflated layout. initView inflates it into this view
 * and binds the two text views, after which setTexts fills them.
 */
package com.dalsavo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;

public class DalsaVoCreditCardInfo extends FrameLayout {

    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_subtitle)
    TextView textSubtitle;

    public DalsaVoCreditCardInfo(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoCreditCardInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoCreditCardInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        View inflated = inflate(context, R.layout.view_clarity_money_credit_card_info, this);
        ButterKnife.bind(this, inflated);
    }

    public void setTexts(String title, String subtitle) {
        // Both fields are bound in initView during construction, so setTexts works at any point
        // after the view exists.
        textTitle.setText(title);
        textSubtitle.setText(subtitle);
    }
}
