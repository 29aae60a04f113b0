/*
 * Lists the transaction filters a spinner can offer, each tied to a label string resource. The
 * builder methods assemble spinner adapters from localized labels for three contexts: all, savings
 * and spending. fromLabel turns a selected label back into a constant, and getSpinnerIndex gives a
 * constant's position.
 */
package com.dalsavo.enums;

import android.content.Context;

import com.dalsavo.android.prod.R;
import com.dalsavo.views.ArraySpinnerAdapter;

public enum TransactionFilter {
    ALL(R.string.transaction_filter_value_all),
    SPENDING(R.string.transaction_filter_value_spending),
    INCOME(R.string.transaction_filter_value_income),
    TRANSFERS(R.string.transaction_filter_value_transfers),
    ALL_SAVINGS(R.string.transaction_filter_value_all_saving),
    WITHDRAWAL(R.string.transaction_filter_value_withdrawal),
    DEPOSIT(R.string.transaction_filter_value_deposit);

    /**
     * Filter used when no other filter has been chosen; it aliases ALL.
     */
    public static final TransactionFilter DEFAULT = ALL;

    private final int labelResId;

    TransactionFilter(int labelResId) {
        this.labelResId = labelResId;
    }

    /**
     * Compares label with each constant's localized text in the order written, returning the first
     * match, so two resources with identical text resolve to the earlier one. A null or unmatched
     * label returns null, and context must be non-null.
     */
    public static TransactionFilter fromLabel(Context context, String label) {
        if (context.getString(ALL.labelResId).equals(label)) {
            return ALL;
        } else if (context.getString(SPENDING.labelResId).equals(label)) {
            return SPENDING;
        } else if (context.getString(INCOME.labelResId).equals(label)) {
            return INCOME;
        } else if (context.getString(TRANSFERS.labelResId).equals(label)) {
            return TRANSFERS;
        } else if (context.getString(WITHDRAWAL.labelResId).equals(label)) {
            return WITHDRAWAL;
        } else if (context.getString(DEPOSIT.labelResId).equals(label)) {
            return DEPOSIT;
        } else if (context.getString(ALL_SAVINGS.labelResId).equals(label)) {
            return ALL_SAVINGS;
        }
        return null;
    }

    /**
     * Positions are ALL 0, SPENDING 1, INCOME 2 and TRANSFERS 3; the savings filters are not
     * offered here.
     */
    public static ArraySpinnerAdapter getAllLabels(Context context) {
        String[] labels = new String[]{
            context.getString(ALL.labelResId),
            context.getString(SPENDING.labelResId),
            context.getString(INCOME.labelResId),
            context.getString(TRANSFERS.labelResId)
        };
        return new ArraySpinnerAdapter(labels);
    }

    /**
     * Positions are ALL_SAVINGS 0, WITHDRAWAL 1 and DEPOSIT 2.
     */
    public static ArraySpinnerAdapter getSavingsLabels(Context context) {
        String[] labels = new String[]{
            context.getString(ALL_SAVINGS.labelResId),
            context.getString(WITHDRAWAL.labelResId),
            context.getString(DEPOSIT.labelResId)
        };
        return new ArraySpinnerAdapter(labels);
    }

    /**
     * Positions are ALL 0, SPENDING 1 and TRANSFERS 2, which is the order getSpinnerIndex returns.
     */
    public static ArraySpinnerAdapter getSpendingLabels(Context context) {
        String[] labels = new String[]{
            context.getString(ALL.labelResId),
            context.getString(SPENDING.labelResId),
            context.getString(TRANSFERS.labelResId)
        };
        return new ArraySpinnerAdapter(labels);
    }

    /**
     * Returns indexes matching getSpendingLabels. For example, TRANSFERS gives 2, its position
     * there, while in getAllLabels position 2 holds INCOME. INCOME and the savings filters fall to
     * the default and give 0.
     */
    public int getSpinnerIndex() {
        switch (this) {
            case ALL:
                return 0;
            case SPENDING:
                return 1;
            case TRANSFERS:
                return 2;
            default:
                return 0;
        }
    }
}
