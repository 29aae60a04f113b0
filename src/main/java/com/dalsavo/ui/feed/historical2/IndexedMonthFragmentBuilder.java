/*
 * Packs a month index and a year into a Bundle for a new YearlyHistoryFragment, and
 * injectArguments copies them back onto the fragment.
 */
package com.dalsavo.ui.feed.historical2;

import android.os.Bundle;

public final class IndexedMonthFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public IndexedMonthFragmentBuilder(int monthIndex, int year) {
        mArguments.putInt("monthIndex", monthIndex);
        mArguments.putInt("year", year);
    }

    /**
     * Each key is checked with containsKey because Bundle.getInt returns 0 for a missing key,
     * which could not be told apart from a stored 0. Year is read and set before monthIndex is
     * checked.
     */
    public static final void injectArguments(YearlyHistoryFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("year")) {
            throw new IllegalStateException("required argument year is not set");
        }
        fragment.setYear(args.getInt("year"));

        if (!args.containsKey("monthIndex")) {
            throw new IllegalStateException("required argument monthIndex is not set");
        }
        fragment.setMonth(args.getInt("monthIndex"));
    }

    public YearlyHistoryFragment build() {
        YearlyHistoryFragment fragment = new YearlyHistoryFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
