/*
 * Builds a SavingsDeclineFragment whose Bundle holds two strings, "errorHeader" and
 * "errorMessage", and a boolean, "hardDecline". The constructor writes all three keys, so build()
 * yields arguments that pass bindArguments. bindArguments throws IllegalStateException when the
 * Bundle or any key is missing.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

public final class SavingsDeclineFragmentBuilder {
  private final Bundle arguments;

  public SavingsDeclineFragmentBuilder(String errorHeader,
      String errorMessage, boolean hardDecline) {
    arguments = new Bundle();
    // Bundle.putString keeps a null value as a present key, so a null header or message passes the
    // containsKey check and reaches the setter as null.
    arguments.putString("errorHeader", errorHeader);
    arguments.putString("errorMessage", errorMessage);
    arguments.putBoolean("hardDecline", hardDecline);
  }

  /**
   * Checks and setters alternate: errorMessage goes to setExplanation before hardDecline is
   * checked, so a missing later key throws after earlier setters have already run.
   */
  public static final void bindArguments(SavingsDeclineFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("errorMessage")) {
      throw new IllegalStateException("required argument errorMessage is not set");
    }
    f.setExplanation(args.getString("errorMessage"));
    if (!args.containsKey("hardDecline")) {
      throw new IllegalStateException("required argument hardDecline is not set");
    }
    f.setApplied(args.getBoolean("hardDecline"));
    if (!args.containsKey("errorHeader")) {
      throw new IllegalStateException("required argument errorHeader is not set");
    }
    f.setHeader(args.getString("errorHeader"));
  }

  public SavingsDeclineFragment build() {
    SavingsDeclineFragment fragment = new SavingsDeclineFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
