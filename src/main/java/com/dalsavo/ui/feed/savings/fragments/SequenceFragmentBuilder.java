/*
 * Builds a PendingTransferDetailFragment with a required "sequence" string, which bindArguments
 * passes to setSequenceNumber.
 */
package com.dalsavo.ui.feed.savings.fragments;

import android.os.Bundle;

public final class SequenceFragmentBuilder {
  private final Bundle arguments;

  public SequenceFragmentBuilder(String sequence) {
    arguments = new Bundle();
    arguments.putString("sequence", sequence);
  }

  public static final void bindArguments(PendingTransferDetailFragment f) {
    Bundle args = f.getArguments();
    // IllegalStateException is thrown if the fragment has no Bundle or the key is missing; a null
    // sequence from the constructor still counts as present and is passed on as null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("sequence")) {
      throw new IllegalStateException("required argument sequence is not set");
    }
    f.setSequenceNumber(args.getString("sequence"));
  }

  public PendingTransferDetailFragment build() {
    PendingTransferDetailFragment fragment = new PendingTransferDetailFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
