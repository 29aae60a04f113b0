/*
 * Builds a LoanOffersFragment with an optional mock flag in its arguments, and injectArguments
 * passes that flag to setUseContext.
 */
package com.dalsavo.features.loans.form;

import android.os.Bundle;

public final class LoansFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public LoansFragmentBuilder setMock(boolean mock) {
    arguments.putBoolean("mock", mock);
    return this;
  }

  public static final void injectArguments(LoanOffersFragment fragment) {
    Bundle args = fragment.getArguments();
    // Without arguments or without the key, setUseContext is never called, so the fragment keeps
    // its own default.
    if (args != null && args.containsKey("mock")) {
      fragment.setUseContext(args.getBoolean("mock"));
    }
  }

  public LoanOffersFragment build() {
    LoanOffersFragment fragment = new LoanOffersFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
