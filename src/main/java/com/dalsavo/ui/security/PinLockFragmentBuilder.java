/*
 * Builds a PinFragment whose settings travel in its arguments Bundle, and reads those settings
 * back onto a fragment. The constructor stores the two required values: the PIN mode under
 * "action" and a theme resource under "themeRes". The setters add an optional message, logo flag
 * and title, and each returns the builder for chaining. build() attaches the Bundle to a new
 * fragment, and injectArguments applies each stored value through the fragment's setters.
 */
package com.dalsavo.ui.security;

import android.os.Bundle;

public final class PinLockFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Because both required keys are put here, a fragment from build() carries every key that
   * injectArguments insists on.
   */
  public PinLockFragmentBuilder(PinFragment.PinMode action, int themeRes) {
    mArguments.putSerializable("action", action);
    mArguments.putInt("themeRes", themeRes);
  }

  public PinLockFragmentBuilder setMessage(String message) {
    mArguments.putString("message", message);
    return this;
  }

  public PinLockFragmentBuilder setShowLogo(boolean showLogo) {
    mArguments.putBoolean("showLogo", showLogo);
    return this;
  }

  public PinLockFragmentBuilder setTitle(String title) {
    mArguments.putString("title", title);
    return this;
  }

  /**
   * Optional keys are applied only when present. A missing Bundle or a missing required key throws
   * IllegalStateException. Keys are checked in a fixed order, so a value met before a failing
   * check is already applied: with no "action" key, setShowLogo may have run before the throw.
   * Example: built with a mode and theme plus setTitle, it calls setMode, setTitle and
   * setThemeResId, and never setMessage or setShowLogo.
   */
  public static final void injectArguments(PinFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("showLogo")) {
      fragment.setShowLogo(args.getBoolean("showLogo"));
    }
    if (!args.containsKey("action")) {
      throw new IllegalStateException("required argument action is not set");
    }
    // The cast throws ClassCastException if "action" holds a Serializable of another type.
    fragment.setMode((com.dalsavo.ui.security.PinFragment.PinMode) args.getSerializable("action"));
    if (args != null && args.containsKey("message")) {
      fragment.setMessage(args.getString("message"));
    }
    if (args != null && args.containsKey("title")) {
      fragment.setTitle(args.getString("title"));
    }
    if (!args.containsKey("themeRes")) {
      throw new IllegalStateException("required argument themeRes is not set");
    }
    fragment.setThemeResId(args.getInt("themeRes"));
  }

  public PinFragment build() {
    PinFragment fragment = new PinFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
