package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

public final class SavingsFragmentBuilder {
  private final Bundle savedInstanceState = new Bundle();

  public SavingsFragmentBuilder setDeposit(boolean deposit) {
    savedInstanceState.putBoolean("deposit", deposit);
    return this;
  }

  /**
   * Null arguments or a missing "deposit" key leave the fragment untouched. setDeposit is
   * called only when the key exists.
   */
  public static final void injectArguments(final SavingsTransferFragment fragment) {
    final Bundle args = fragment.getArguments();
    if (args != null) {
      if (args.containsKey("deposit")) {
        fragment.setDeposit(args.getBoolean("deposit"));
      }
    }
  }

  /**
   * The builder's own Bundle becomes the arguments without a copy, so two build() calls on one
   * builder share a single Bundle.
   */
  public SavingsTransferFragment build() {
    final SavingsTransferFragment fragment = new SavingsTransferFragment();
    fragment.setArguments(savedInstanceState);
    return fragment;
  }
}
