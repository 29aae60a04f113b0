/*
 * Shows a nullable Double amount as currency text, with XML flags for negative display, color
 * coding and compact formatting. readAttributes sets the flags before the initial amount, because
 * formatValue consults them. setMoneyValue and formatValue store the raw value and rebuild the
 * text on every call.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;

public class DalsaVoCurrency extends AppCompatTextView {

    private Context context;
    private boolean allowNegative;
    private boolean colorCoded;
    private boolean compact;
    private Double moneyValue;

    public DalsaVoCurrency(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public DalsaVoCurrency(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public DalsaVoCurrency(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DalsaVoCurrency,
                0, 0);
        try {
            // Indices refer to the DalsaVoCurrency styleable. compact defaults to true and the
            // other two flags to false, and the amount comes from XML only when index 3 has a
            // value.
            allowNegative = typedArray.getBoolean(1, false);
            colorCoded = typedArray.getBoolean(0, false);
            compact = typedArray.getBoolean(2, true);
            if (typedArray.hasValue(3)) {
                setMoneyValue((double)typedArray.getFloat(3, 0f));
            }
            else {
                setMoneyValue(null);
            }
        } finally {
            typedArray.recycle();
        }
    }

    /**
     *  Specify a Double value that should be represented in currency format.
     *
     * @param value the value to format as currency
     */
    public void setMoneyValue(Double value) {
        formatValue("", value);
    }

    protected void formatValue(String prefix, Double value) {
        this.moneyValue = value;
        if (moneyValue == null) {
            setText("");
            return;
        }
        // With allowNegative false, the sign is dropped for display, so -12.5 shows as 12.5. The
        // color check below still uses the signed stored value.
        double moneyValue = allowNegative ? this.moneyValue.doubleValue() : Math.abs(this.moneyValue.doubleValue());

        if (!prefix.isEmpty()) {
            // Replace prefix from indexOf("%") up to the next " " or the end of prefix with the formatted value
            int start = prefix.indexOf("%");
            // For "Spent % today", start is 6 and end is 7, so only the % is replaced. For "Total
            // %", no space follows, so end becomes the length and everything from the % on is
            // replaced.
            int end = prefix.indexOf(" ", start);
            if (end <= start) { end = prefix.length(); /* " " not found */ }
            SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
            builder.replace(start,
                    end,
                    compact ? AppUtils.formatSuperscriptCents(moneyValue) : AppUtils.CURRENCY_FORMAT.format(moneyValue));
            setText(builder);
        }
        else {
            setText(compact ? AppUtils.formatSuperscriptCents(moneyValue) : AppUtils.CURRENCY_FORMAT.format(moneyValue));
        }
        // Zero and positive values get the turquoise color and negatives the blue one. A null
        // value has already returned above and leaves the color unchanged.
        if (colorCoded) {
            setColor(this.moneyValue >= 0
                    ? R.color.clarity_turquoise
                    : R.color.clarity_blue);
        }
    }

    /**
     * Returns the signed value last passed in, or null, not the absolute value that may be shown.
     */
    public Double getMoneyValue() {
        return this.moneyValue;
    }

    public void setColor(int c) {
        setTextColor(getResources().getColor(c));
    }
}
