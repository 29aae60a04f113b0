/*
 * Builds a BillNegotiationFragment with its container id stored in the argument bundle, and reads
 * that id back into the fragment's field. build and injectArguments must use the same bundle key,
 * so a change to one needs the same change in the other.
 */
package com.dalsavo.containers.forms.billNegotiation;

import android.os.Bundle;

public final class BillNegotiationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public BillNegotiationFragmentBuilder(String containerId) {
    mArguments.putString("argModelInsightContainerId", containerId);
  }

  public static final void injectArguments(BillNegotiationFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A bundle without the key fails at this point instead of leaving containerId null.
    if (!args.containsKey("argModelInsightContainerId")) {
      throw new IllegalStateException("required argument argModelInsightContainerId is not set");
    }
    fragment.containerId = args.getString("argModelInsightContainerId");
  }

  public BillNegotiationFragment build() {
    BillNegotiationFragment fragment = new BillNegotiationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
