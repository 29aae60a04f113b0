/*
 * Builds a SubscriptionCancellationFragment with the subscription id stored in its argument
 * bundle, and copies that id back into the fragment's subscriptionId field. The key written by the
 * constructor and read by injectArguments must match. Every build call gives the same Bundle
 * instance to its new fragment.
 */
package com.dalsavo.containers.forms.subscriptionCancellation;

import android.os.Bundle;

public final class SubscriptionCancellationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public SubscriptionCancellationFragmentBuilder(String subscriptionId) {
    mArguments.putString("argModelMonthlySubscriptionId", subscriptionId);
  }

  public static final void injectArguments(SubscriptionCancellationFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments, and it fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key must be present; a bundle without it throws instead of leaving subscriptionId null.
    if (!args.containsKey("argModelMonthlySubscriptionId")) {
      throw new IllegalStateException("required argument argModelMonthlySubscriptionId is not set");
    }
    fragment.subscriptionId = args.getString("argModelMonthlySubscriptionId");
  }

  public SubscriptionCancellationFragment build() {
    SubscriptionCancellationFragment fragment = new SubscriptionCancellationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
