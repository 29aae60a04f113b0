/*
 * Lists pay periods, each with a lowercase string value returned by getValue and a string resource
 * id for its label. Unknown uses the value "unknown".
 */
package com.dalsavo.enums;

import com.dalsavo.android.prod.R;

public enum PayPeriod {
    SemiMonthly("semi-monthly", R.string.text_semi_monthly),
    Monthly("monthly", R.string.text_monthly),
    Weekly("weekly", R.string.text_weekly),
    BiWeekly("bi-weekly", R.string.text_bi_weekly),
    Unknown("unknown", R.string.text_unknown);

    private final String value;
    private final int textResId;

    PayPeriod(String value, int textResId) {
        this.value = value;
        this.textResId = textResId;
    }

    public String getValue() {
        return value;
    }
}
