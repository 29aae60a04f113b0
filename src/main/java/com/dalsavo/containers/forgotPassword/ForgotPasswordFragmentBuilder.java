/*
 * Packs the reset token into fragment arguments and reads it back. The constructor stores it under
 * "token", build attaches that Bundle to a new ForgotPasswordFragment, and injectArguments copies
 * it into the fragment's field.
 */
package com.dalsavo.containers.forgotPassword;

import android.os.Bundle;

public final class ForgotPasswordFragmentBuilder {
  private final Bundle args = new Bundle();

  public ForgotPasswordFragmentBuilder(String token) {
    args.putString("token", token);
  }

  public static final void injectArguments(ForgotPasswordFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A key present with a null value passes this check, so the field can still end up null.
    if (!args.containsKey("token")) {
      throw new IllegalStateException("required argument token is not set");
    }
    target.token = args.getString("token");
  }

  public ForgotPasswordFragment build() {
    ForgotPasswordFragment fragment = new ForgotPasswordFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
