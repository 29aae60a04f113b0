/*
 * Builds a BudgetTransactionsFragment whose argument Bundle always holds categoryIds, set in the
 * constructor, and may also hold a period. injectArguments reads them back and throws
 * IllegalStateException when the Bundle or categoryIds is missing. A period, if present, goes to
 * setSelectedDate.
 */
package com.dalsavo.ui.feed.budget;

import android.os.Bundle;

public final class CategoryBudgetFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public CategoryBudgetFragmentBuilder(String categoryIds) {
        this.mArguments.putString("categoryIds", categoryIds);
    }

    public CategoryBudgetFragmentBuilder setPeriod(String period) {
        this.mArguments.putString("period", period);
        return this;
    }

    public static final void injectArguments(BudgetTransactionsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else if (args.containsKey("categoryIds")) {
            // A key stored with a null value still passes containsKey, so categoryIds can be null
            // here.
            fragment.categoryIds = args.getString("categoryIds");
            // The period is optional; without that key, setSelectedDate is not called.
            if (args != null && args.containsKey("period")) {
                fragment.setSelectedDate(args.getString("period"));
            }
        } else {
            throw new IllegalStateException("required argument categoryIds is not set");
        }
    }

    public BudgetTransactionsFragment build() {
        BudgetTransactionsFragment fragment = new BudgetTransactionsFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }
}
