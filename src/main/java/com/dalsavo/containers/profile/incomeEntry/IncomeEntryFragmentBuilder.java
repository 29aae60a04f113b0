/*
 * Carries IncomeEntryFragment's two ids in an arguments Bundle. The constructor stores them and
 * createFragment attaches the Bundle to a new fragment. injectFields later copies them back onto
 * the fragment's fields.
 */
package com.dalsavo.containers.profile.incomeEntry;

import android.os.Bundle;

public final class IncomeEntryFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public IncomeEntryFragmentBuilder(String insightId, String incomeId) {
    // putString records the key even when the value is null, so the key checks in injectFields
    // pass for null ids.
    arguments.putString("argInsightId", insightId);
    arguments.putString("argModelIncomeId", incomeId);
  }

  public static final void injectFields(com.dalsavo.containers.profile.incomeEntry.IncomeEntryFragment target) {
    Bundle args = target.getArguments();
    // Missing arguments or a missing key throws IllegalStateException rather than leaving a field
    // unset.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("argModelIncomeId")) {
      throw new IllegalStateException("required argument argModelIncomeId is not set");
    }
    target.incomeId = args.getString("argModelIncomeId");
    if (!args.containsKey("argInsightId")) {
      throw new IllegalStateException("required argument argInsightId is not set");
    }
    target.insightId = args.getString("argInsightId");
  }

  public IncomeEntryFragment createFragment() {
    IncomeEntryFragment fragment = new IncomeEntryFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
