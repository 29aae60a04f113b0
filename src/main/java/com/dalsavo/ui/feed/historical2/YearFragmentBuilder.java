/*
 * Builds a HistoricalYearFragment with a required year and an optional selected month stored in
 * its Bundle, and injectArguments applies them back to the fragment.
 */
package com.dalsavo.ui.feed.historical2;

import android.os.Bundle;

public final class YearFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public YearFragmentBuilder(int year) {
        mArguments.putInt("year", year);
    }

    /**
     * Optional; calling it again overwrites the stored month.
     */
    public YearFragmentBuilder month(int month) {
        mArguments.putInt("month", month);
        return this;
    }

    public static final void injectArguments(HistoricalYearFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // month is applied only when present, so without it setSelectedMonth is never called and
        // Bundle.getInt's default of 0 is never used; year stays required.
        if (args != null && args.containsKey("month")) {
            fragment.setSelectedMonth(args.getInt("month"));
        }

        if (!args.containsKey("year")) {
            throw new IllegalStateException("required argument year is not set");
        }
        fragment.setYear(args.getInt("year"));
    }

    public HistoricalYearFragment build() {
        HistoricalYearFragment fragment = new HistoricalYearFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
