/*
 * Provides a slider for a dollar amount that snaps to steps of 50. initView reads the min, the max
 * and an optional switch id from the attributes, labels both ends in US dollars and listens to its
 * own SeekBar. Every progress change updates the current-value text with the rounded amount, and
 * getValue and setValue round the same way. When a switch id is given, onAttachedToWindow finds
 * that switch in the view tree, copies its checked state into the enabled state and follows later
 * toggles.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsavo.android.prod.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class DalsaVoSettingsSlider extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    /**
     * Mirrors the last setEnabled call, which also recolors the current value and enables or
     * disables the bar.
     */
    private boolean enabled = true;
    private int maxValue;
    private int minValue;
    /**
     * Fixed step that roundToStep uses for the display, getValue and setValue.
     */
    private int stepSize = 50;
    /**
     * 0 means no linked switch. Any other value is a view id that is looked up once the slider is
     * attached.
     */
    private int switchId = 0;

    @BindView(R.id.root_view) LinearLayout rootView;
    @BindView(R.id.seek_bar) SeekBar seekBar;
    @BindView(R.id.text_min_value) TextView textMinValue;
    @BindView(R.id.text_max_value) TextView textMaxValue;
    @BindView(R.id.text_current) DalsaVoCurrency textCurrent;

    public DalsaVoSettingsSlider(Context context) {
        super(context);
        initView(context, null);
    }

    public DalsaVoSettingsSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DalsaVoSettingsSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.recycler_view_settings_slider, this);
        ButterKnife.bind(this, view);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.DalsaVoSettingsSlider,
                0,
                0
        );

        // The currency is US dollars while grouping follows the default locale. With no fraction
        // digits, 5000 prints as $5,000 in a US locale.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(Locale.US));
        ((DecimalFormat) format).setDecimalSeparatorAlwaysShown(false);
        format.setMaximumFractionDigits(0);

        try {
            minValue = attributes.getInt(1, 0);
            maxValue = attributes.getInt(0, 5000);
            switchId = attributes.getResourceId(2, 0);

            // A slider tied to a switch drops its top padding and keeps the left, right and bottom
            // padding.
            if (switchId != 0) {
                rootView.setPadding(rootView.getPaddingLeft(), 0, rootView.getPaddingRight(), rootView.getPaddingBottom());
            }

            textMinValue.setText(format.format(minValue));
            textMaxValue.setText(format.format(maxValue));
            // The bar's range is 0 to maxValue; minValue is used only for its label.
            seekBar.setMax(maxValue);
            seekBar.setOnSeekBarChangeListener(this);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (switchId != 0) {
            // Searched from the root view, so the switch can sit anywhere in the same window, not
            // only inside this slider.
            View switchView = getRootView().findViewById(switchId);

            // A missing id or a view of another type leaves the slider enabled with no listener.
            if (switchView instanceof DalsaVoSettingsSwitch) {
                DalsaVoSettingsSwitch moneySwitch = (DalsaVoSettingsSwitch) switchView;
                setEnabled(moneySwitch.isChecked());
                moneySwitch.setListener((v, checked) -> onSwitchToggled(v, checked));
            }
        }
    }

    private void onSwitchToggled(CompoundButton view, boolean checked) {
        setEnabled(checked);
    }

    public void setValue(double value) {
        // The double is first truncated to an int and then down to a step, so 1234.9 becomes 1234
        // and then 1200.
        seekBar.setProgress(roundToStep((int) value));
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textCurrent.setColor(this.enabled ? R.color.clarity_turquoise : R.color.clarity_medium_blue_gray);
        seekBar.setEnabled(this.enabled);
    }

    public double getValue() {
        return roundToStep(seekBar.getProgress());
    }

    public int roundToStep(int value) {
        // Integer division truncates toward zero, so 149 gives 100 and -75 gives -50.
        return (value / stepSize) * stepSize;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label shows the rounded value even while the bar sits between steps; for example,
        // progress 173 shows 150.
        textCurrent.setMoneyValue((double) roundToStep(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // no-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // no-op
    }
}
