/*
 * Builds a SavingsFragment with two optional arguments, a boolean "showConfetti" and a
 * Serializable Throwable "throwable". bindArguments checks each key on its own, so either may be
 * present without the other.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

public final class SavingsSuccessFragmentBuilder {
  private final Bundle arguments;

  public SavingsSuccessFragmentBuilder() {
    arguments = new Bundle();
  }

  public SavingsSuccessFragmentBuilder setShowConfetti(boolean showConfetti) {
    arguments.putBoolean("showConfetti", showConfetti);
    return this;
  }

  public SavingsSuccessFragmentBuilder setThrowable(Throwable throwable) {
    // The Throwable goes in as a Serializable, and bindArguments casts it back to Throwable.
    arguments.putSerializable("throwable", throwable);
    return this;
  }

  public static final void bindArguments(SavingsFragment f) {
    Bundle args = f.getArguments();
    // With no Bundle, neither setShowConfetti nor the throwable field is touched.
    if (args != null && args.containsKey("showConfetti")) {
      f.setShowConfetti(args.getBoolean("showConfetti"));
    }
    if (args != null && args.containsKey("throwable")) {
      f.throwable = (java.lang.Throwable) args.getSerializable("throwable");
    }
  }

  public SavingsFragment build() {
    SavingsFragment fragment = new SavingsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
