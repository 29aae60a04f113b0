package com.dalsavo.containers.interstitials.strongerPassword;

import android.os.Bundle;

public final class StrongerPasswordFragmentBuilder {
  private final Bundle args;

  /**
   * A null oldPassword is still stored under its key. injectArguments then accepts it and the
   * field becomes null.
   */
  public StrongerPasswordFragmentBuilder(String oldPassword) {
    args = new Bundle();
    args.putString("oldPassword", oldPassword);
  }

  /**
   * Read the arguments from the Bundle and set the corresponding fields in the target.
   * Please note: If a mandatory argument is not available inside the bundle, this method will throw an {@link java.lang.IllegalStateException}.
   */
  public static final void injectArguments(StrongerPasswordFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only the presence of the key is checked, not its value.
    if (!args.containsKey("oldPassword")) {
      throw new java.lang.IllegalStateException("required argument oldPassword is not set");
    }
    fragment.oldPassword = args.getString("oldPassword");
  }

  /**
   * Each build makes a new fragment, but all of them share this builder's one Bundle as their
   * arguments.
   */
  public StrongerPasswordFragment build() {
    StrongerPasswordFragment fragment = new StrongerPasswordFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
