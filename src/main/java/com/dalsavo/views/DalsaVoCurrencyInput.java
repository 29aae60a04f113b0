/*
 * Keeps a typed money amount as a whole number in its own field instead of reading it back from
 * the text. Each keystroke reaches onTextChanged, which shifts the amount one decimal digit left
 * and adds the typed digit, or drops the last digit on a deletion. The text is then rewritten from
 * the amount through a currency formatter, and an AtomicBoolean stops that rewrite from being
 * processed as another keystroke. The cursor position is handed to the edit text as a
 * SelectionCalculator.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;
import com.dalsavo.helpers.validation.RequiredValidator;

import java.util.concurrent.atomic.AtomicBoolean;

public class DalsaVoCurrencyInput extends DalsaVoTextInput implements TextWatcher,
      DalsaVoEditText.SelectionCalculator {

    /**
     * When true the amount counts hundredths, so getValue divides it by 100; read from styleable
     * index 1 and defaults to true.
     */
    boolean centsEnabled;
    /**
     * When false, a zero amount shows as empty text; when true, zero is formatted like any other
     * amount.
     */
    boolean clearWhenZero;

    /**
     * The value behind the text; with cents on, 1234 means 12.34.
     */
    private long amount;

    /**
     * Set while populateOptions rewrites the text, so the listener ignores the change events it
     * causes.
     */
    private AtomicBoolean updating = new AtomicBoolean(false);

    public DalsaVoCurrencyInput(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DalsaVoCurrencyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DalsaVoCurrencyInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The input type must be numeric so the keyboard sends digits; in DalsaVoEditText this call
     * also switches email suggestions off, since the variation is not the email one.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
              attrs, R.styleable.DalsaVoCurrencyInput, 0, 0);

        try {
            centsEnabled = typedArray.getBoolean(1, true);
            clearWhenZero = typedArray.getBoolean(2, true);
        } finally {
            typedArray.recycle();
        }

        setValidator(new RequiredValidator());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(this);
        editText.setSelectionCalculator(this);
    }

    /**
     * With cents on, 1234 gives 12.34; with cents off, 1234 gives 1234.0.
     */
    public double getValue() {
        if (centsEnabled) {
            return ((amount / 100.0));
        } else {
            return amount;
        }
    }

    /**
     * With cents on, 12.345 becomes round(1234.5) = 1235; with cents off, the cast truncates, so
     * 12.9 becomes 12.
     */
    public void setValue(double value) {
        if (centsEnabled) {
            // Rounds to the nearest cent.
            amount = Math.round(value * 100);
        } else {
            amount = (long) value;
        }
        populateOptions();
    }

    /**
     * Rewrites the whole text from amount, so any character the user typed is replaced by the
     * formatted value.
     */
    private void populateOptions() {
        if (clearWhenZero || amount != 0L) {
            editText.setText(AppUtils.CURRENCY_FORMAT.format(getValue()));
        } else {
            editText.setText("");
        }
    }

    @Override
    public int calculateSelection(CharSequence text) {
        // With cents off and text longer than 3 characters, the cursor goes 3 characters before
        // the end, so length 9 gives 6; otherwise it goes to the end.
        int length = text.length();
        return (!centsEnabled && length > 3) ? length - 3 : length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // getAndSet raises the flag and returns its old value, so true means this event came from
        // our own setText.
        if (updating.getAndSet(true)) {
            return; // Don't react to change events if we're updating the text ourselves.
        }

        // More characters removed than inserted counts as one backspace, e.g. 1234 becomes 123.
        if (before > count) {
            // Delete button.
            amount /= 10;
        } else {
            try {
                // Only the inserted span is parsed, e.g. typing 5 with amount 123 gives 1235; a
                // non-digit throws and leaves the amount unchanged.
                long input = Long.parseLong(s.subSequence(start, start + count).toString());
                amount *= 10;
                amount += input;
                // A result that wraps to a negative number is pinned at Long.MAX_VALUE.
                if (amount < 0) {
                    amount = Long.MAX_VALUE;
                }
            } catch (NumberFormatException e) {
                // Do nothing if the user didn't input a number.
            }
        }
        // Runs even after a non-numeric key, so the rejected character is wiped from the text.
        populateOptions();

        updating.set(false);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Moving to 0 triggers DalsaVoEditText.onSelectionChanged, which replaces it with
        // calculateSelection's position.
        editText.setSelection(0);
    }

}
