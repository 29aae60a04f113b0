/*
 * Stores a month and a year as Bundle arguments for a new MonthlyHistoryFragment, and
 * injectArguments copies them back onto the fragment.
 */
package com.dalsavo.ui.feed.historical2;

import android.os.Bundle;

public final class MonthFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public MonthFragmentBuilder(int month, int year) {
        mArguments.putInt("month", month);
        mArguments.putInt("year", year);
    }

    /**
     * Throws IllegalStateException when the arguments are absent or a key is missing; month is
     * applied before year is checked, so setMonth has already run when a missing year throws.
     */
    public static final void injectArguments(MonthlyHistoryFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("month")) {
            throw new IllegalStateException("required argument month is not set");
        }
        fragment.setMonth(args.getInt("month"));

        if (!args.containsKey("year")) {
            throw new IllegalStateException("required argument year is not set");
        }
        fragment.setYear(args.getInt("year"));
    }

    public MonthlyHistoryFragment build() {
        MonthlyHistoryFragment fragment = new MonthlyHistoryFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
