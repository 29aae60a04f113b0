/*
 * Passes a MonthlyBalanceUiModel to a new MonthlyDetailsFragment as a Parcelable argument, and
 * restores it into the fragment's monthlyBalance field.
 */
package com.dalsavo.ui.feed.historical2;

import android.os.Bundle;

import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel;

public final class MonthlyBalanceFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public MonthlyBalanceFragmentBuilder(MonthlyBalanceUiModel monthlyBalance) {
        // putParcelable needs MonthlyBalanceUiModel to be Parcelable; a null value still creates
        // the key.
        mArguments.putParcelable("monthlyBalance", monthlyBalance);
    }

    public static final void injectArguments(MonthlyDetailsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("monthlyBalance")) {
            throw new IllegalStateException("required argument monthlyBalance is not set");
        }
        // Once the key exists, a stored null passes the check and is assigned as it is.
        fragment.monthlyBalance = args.getParcelable("monthlyBalance");
    }

    public MonthlyDetailsFragment build() {
        MonthlyDetailsFragment fragment = new MonthlyDetailsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
