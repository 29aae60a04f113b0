/*
 * Maps four transaction sort choices to string resources and resolves each label through a Context
 * when called, so labels follow the current locale. The create methods turn those labels into
 * spinner adapters, and fromLabel turns a chosen label back into a constant by comparing text, not
 * position.
 */
package com.dalsavo.enums;

import android.content.Context;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.ArraySpinnerAdapter;

public enum SortOption {
    MOST_RECENT(R.string.transaction_sort_value_most_recent),
    HIGH_TO_LOW(R.string.transaction_sort_value_high_to_low),
    LOW_TO_HIGH(R.string.transaction_sort_value_low_to_hight),
    OUTLIERS(R.string.transaction_sort_value_outliers);

    /**
     * An alias for MOST_RECENT, the same instance, so == comparisons against it hold.
     */
    public static final SortOption DEFAULT = MOST_RECENT;

    private final int labelRes;

    SortOption(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Checks the labels in declaration order and returns the first match. A null or unknown label
     * returns null, so callers must handle that.
     */
    public static SortOption fromLabel(Context context, String label) {
        if (context.getString(MOST_RECENT.labelRes).equals(label)) {
            return MOST_RECENT;
        } else if (context.getString(HIGH_TO_LOW.labelRes).equals(label)) {
            return HIGH_TO_LOW;
        } else if (context.getString(LOW_TO_HIGH.labelRes).equals(label)) {
            return LOW_TO_HIGH;
        } else if (context.getString(OUTLIERS.labelRes).equals(label)) {
            return OUTLIERS;
        }
        return null;
    }

    /**
     * Labels follow declaration order, so adapter position i matches SortOption.values()[i].
     */
    public static ArraySpinnerAdapter createOptions(Context context) {
        final String[] labels = {
                context.getString(MOST_RECENT.labelRes),
                context.getString(HIGH_TO_LOW.labelRes),
                context.getString(LOW_TO_HIGH.labelRes),
                context.getString(OUTLIERS.labelRes)};
        return new ArraySpinnerAdapter<>(labels);
    }

    /**
     * Lists only the first three choices and leaves OUTLIERS out, so labels from this adapter
     * never map back to it. The trailing comma adds no element.
     */
    public static ArraySpinnerAdapter createShortOptions(Context context) {
        final String[] labels = {
                context.getString(MOST_RECENT.labelRes),
                context.getString(HIGH_TO_LOW.labelRes),
                context.getString(LOW_TO_HIGH.labelRes), };
        return new ArraySpinnerAdapter<>(labels);
    }
}
