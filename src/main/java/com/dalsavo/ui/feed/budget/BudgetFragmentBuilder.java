/*
 * Builds a BudgetDetailsFragment whose argument Bundle may hold a period string. injectArguments
 * reads that string back into the fragment through setWeek, and does nothing when the Bundle or
 * the period key is missing.
 */
package com.dalsavo.ui.feed.budget;

import android.os.Bundle;

public final class BudgetFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public BudgetFragmentBuilder setPeriod(String period) {
        this.mArguments.putString("period", period);
        return this;
    }

    public static final void injectArguments(BudgetDetailsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey("period")) {
            fragment.setWeek(args.getString("period"));
        }
    }

    public BudgetDetailsFragment build() {
        BudgetDetailsFragment fragment = new BudgetDetailsFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }
}
