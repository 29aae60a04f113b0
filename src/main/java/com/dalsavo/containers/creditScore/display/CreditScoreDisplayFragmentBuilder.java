/*
 * Builds a CreditScoreDisplayFragment and gives it the builder's Bundle, the same instance on
 * every build call.
 */
package com.dalsavo.containers.creditScore.display;

import android.os.Bundle;

public final class CreditScoreDisplayFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CreditScoreDisplayFragment build() {
    CreditScoreDisplayFragment fragment = new CreditScoreDisplayFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectFragment(CreditScoreDisplayFragment _fragment) {
  }
}
