/*
 * Defines the four spending periods a screen can select, each with a stored key, a localized label
 * and a date range from DateHelper.
 */
package com.dalsavo.helpers;

import android.content.Context;

import com.dalsavo.android.prod.R;

public class SpendingPeriodHolder {

    public enum SpendingPeriod {
        LAST_WEEK("lastWeek"),
        THIS_WEEK("thisWeek"),
        LAST_MONTH("lastMonth"),
        THIS_MONTH("thisMonth");

        /**
         * The key matched by fromKey, which is separate from the localized text returned by
         * getLabel.
         */
        public final String label;

        SpendingPeriod(String label) {
            this.label = label;
        }

        public String getLabel(Context context) {
            switch (this) {
                case LAST_WEEK: {
                    return context.getString(R.string.category_spending_spinner_last_week);
                }
                case THIS_WEEK: {
                    return context.getString(R.string.category_spending_spinner_this_week);
                }
                case LAST_MONTH: {
                    return DateHelper.getPreviousMonthName();
                }
                case THIS_MONTH:
                default: {
                    return DateHelper.getCurrentMonthName();
                }
            }
        }

        /**
         * lowercase must not be null, because it is unboxed. Only the week labels are lowercased;
         * month names from DateHelper keep their case.
         */
        public String getLabelMaybeLowercase(Context context, Boolean lowercase) {
            if (lowercase && (this == LAST_WEEK || this == THIS_WEEK)) {
                return this.getLabel(context).toLowerCase();
            } else {
                return this.getLabel(context);
            }
        }

        /**
         * Matches the key without regard to case, and a null or unknown key falls back to
         * THIS_MONTH: "LASTWEEK" gives LAST_WEEK and "year" gives THIS_MONTH.
         */
        public static SpendingPeriod fromKey(String key) {
            for (SpendingPeriod period : values()) {
                if (period.label.equalsIgnoreCase(key)) {
                    return period;
                }
            }

            return THIS_MONTH;
        }

        /**
         * The argument passed to DateHelper is the offset back from the current period: 0 for this
         * week or month and 1 for the previous one.
         */
        public android.support.v4.util.Pair<Long, Long> getDateRange() {
            switch (this) {
                case LAST_WEEK:
                    return DateHelper.weekBounds(1);
                case THIS_WEEK:
                    return DateHelper.weekBounds(0);
                case LAST_MONTH:
                    return DateHelper.monthBounds(1);
                case THIS_MONTH:
                default:
                    return DateHelper.monthBounds(0);
            }
        }
    }
}
