/*
 * Builds a LoanStatusFragment with the institution name packed into a Bundle, and injectArguments
 * later reads it back into the fragment's institutionName field. Both sides use the same key
 * string.
 */
package com.dalsavo.features.loans.form;

import android.os.Bundle;

public final class InstitutionFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public InstitutionFragmentBuilder(String institutionName) {
    arguments.putString("institutionName", institutionName);
  }

  public static final void injectArguments(LoanStatusFragment fragment) {
    Bundle args = fragment.getArguments();
    // Missing arguments or a missing key throws IllegalStateException. A key present with a null
    // value passes and stores null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("institutionName")) {
      throw new IllegalStateException("required argument institutionName is not set");
    }
    fragment.institutionName = args.getString("institutionName");
  }

  public LoanStatusFragment build() {
    LoanStatusFragment fragment = new LoanStatusFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
