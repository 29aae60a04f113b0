package com.dalsavo.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Money entry field. Every digit typed counts as a minor unit: with decimalDigits 2, "1234" shows
 * "$12.34" and rawValue is 1234. appendValue is shown after the amount. CurrencyTextWatcher keeps
 * the text formatted and rawValue in step with it.
 */
public class CurrencyEditText extends AppCompatEditText {

    public interface ValueListener {
        void onValueChanged(int value);
    }

    private int rawValue;
    private int decimalDigits;
    private CharSequence appendValue = "";
    private ValueListener valueListener;

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new CurrencyTextWatcher(this));
    }

    public int getRawValue() {
        return rawValue;
    }

    /**
     * Called by the watcher on every edit; the listener hears the value in whole units.
     */
    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
        if (valueListener != null) {
            valueListener.onValueChanged(getInnerValue());
        }
    }

    /**
     * The amount in whole units: rawValue without its decimal digits.
     */
    public int getInnerValue() {
        return rawValue / scale();
    }

    public int getValue() {
        return getInnerValue();
    }

    /**
     * Shows value, in whole units, formatted.
     */
    public void setValue(int value) {
        setText(String.valueOf(value * scale()));
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public CharSequence getAppendValue() {
        return appendValue;
    }

    /**
     * Changes the suffix and formats the current amount again with it.
     */
    public void setAppendValue(CharSequence appendValue) {
        this.appendValue = appendValue;
        setText(String.valueOf(rawValue));
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    private int scale() {
        int scale = 1;
        for (int i = 0; i < decimalDigits; i++) {
            scale *= 10;
        }
        return scale;
    }
}
