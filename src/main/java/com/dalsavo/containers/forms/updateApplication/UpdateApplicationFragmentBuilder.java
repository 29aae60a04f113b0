/*
 * Carries the application status id into UpdateApplicationFragment through its arguments Bundle.
 * build attaches the Bundle to a new fragment, and injectArguments later copies the id from that
 * Bundle into the fragment field.
 */
package com.dalsavo.containers.forms.updateApplication;

import android.os.Bundle;

public final class UpdateApplicationFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public UpdateApplicationFragmentBuilder(String argModelApplicationStatusId) {
    // This key must match the one read in injectArguments.
    arguments.putString("argModelApplicationStatusId", argModelApplicationStatusId);
  }

  public static final void injectArguments(UpdateApplicationFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails when the fragment was created without build and so has no arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    String argModelApplicationStatusIdKey = "argModelApplicationStatusId";
    // A missing key fails, but a key mapped to null passes and leaves the id null.
    if (!args.containsKey(argModelApplicationStatusIdKey)) {
      throw new IllegalStateException("required argument argModelApplicationStatusId is not set");
    }
    fragment.applicationStatusId = args.getString(argModelApplicationStatusIdKey);
  }

  public UpdateApplicationFragment build() {
    UpdateApplicationFragment fragment = new UpdateApplicationFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
