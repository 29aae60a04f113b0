/*
 * Builds a SavingsConfirmFragment whose argument Bundle may carry a boolean under the key
 * "recurring". After build(), the static bindArguments reads the flag back and hands it to the
 * fragment's setDeposit.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

public final class RecurringFragmentBuilder {
  private final Bundle arguments;

  public RecurringFragmentBuilder() {
    arguments = new Bundle();
  }

  public RecurringFragmentBuilder setRecurring(boolean recurring) {
    // The key must match the one bindArguments reads; if it is never called, the fragment gets an
    // empty Bundle and setDeposit is skipped.
    arguments.putBoolean("recurring", recurring);
    return this;
  }

  public static final void bindArguments(SavingsConfirmFragment f) {
    Bundle args = f.getArguments();
    // With no arguments or no key, setDeposit is never called.
    if (args != null && args.containsKey("recurring")) {
      f.setDeposit(args.getBoolean("recurring"));
    }
  }

  public SavingsConfirmFragment build() {
    SavingsConfirmFragment fragment = new SavingsConfirmFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
