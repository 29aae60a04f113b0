/*
 * Carries the hasAccounts flag into a TermsInterstitialFragment through its arguments Bundle, and
 * reads it back into the fragment's field in injectArguments.
 */
package com.dalsavo.containers.interstitials.terms;

import android.os.Bundle;

public final class TermsInterstitialFragmentBuilder {
  private final Bundle args;

  /**
   * The key written here must match the one injectArguments checks and reads.
   */
  public TermsInterstitialFragmentBuilder(boolean hasAccounts) {
    args = new Bundle();
    args.putBoolean("hasAccounts", hasAccounts);
  }

  public static final void injectArguments(TermsInterstitialFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing key throws instead of defaulting to false, so the fragment always runs with an
    // explicit value.
    if (args == null || !args.containsKey("hasAccounts")) {
      throw new java.lang.IllegalStateException("required argument hasAccounts is not set");
    }
    fragment.hasAccounts = args.getBoolean("hasAccounts");
  }

  public TermsInterstitialFragment build() {
    TermsInterstitialFragment fragment = new TermsInterstitialFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
