/*
 * Creates a CreditCardOffersFragment with its offer id stored in an arguments Bundle, and later
 * copies that id back into the fragment's field. The key "creditCardOfferId" written by the
 * constructor and read by injectArguments must be the same in both places.
 */
package com.dalsavo.containers.feed.creditCardOffers;

import android.os.Bundle;

public final class CreditCardOffersFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public CreditCardOffersFragmentBuilder(String creditCardOfferId) {
    mArguments.putString("creditCardOfferId", creditCardOfferId);
  }

  public static final void injectArguments(CreditCardOffersFragment fragment) {
    Bundle args = fragment.getArguments();

    // A fragment created without build has no arguments, so this throws early instead of leaving
    // the id null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("creditCardOfferId")) {
      throw new IllegalStateException("required argument creditCardOfferId is not set");
    }
    fragment.creditCardOfferId = args.getString("creditCardOfferId");
  }

  public CreditCardOffersFragment build() {
    CreditCardOffersFragment fragment = new CreditCardOffersFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
