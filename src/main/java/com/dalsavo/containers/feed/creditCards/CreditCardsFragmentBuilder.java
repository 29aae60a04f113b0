/*
 * Packs the account id into a fragment's argument Bundle under "argAccountId" and reads it back
 * into the fragment's accountId field. It throws IllegalStateException when the Bundle or the key
 * is absent.
 */
package com.dalsavo.containers.feed.creditCards;

import android.os.Bundle;

public final class CreditCardsFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public CreditCardsFragmentBuilder(String accountId) {
        mArguments.putString("argAccountId", accountId);
    }

    public static final void injectArguments(CreditCardsFragment fragment) {
        Bundle args = fragment.getArguments();
        // Call only after the fragment's arguments are set, as build does. A key that is present
        // with a null value still passes the check and sets accountId to null.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("argAccountId")) {
                throw new IllegalStateException("required argument argAccountId is not set");
            } else {
                fragment.accountId = args.getString("argAccountId");
            }
        }
    }

    public CreditCardsFragment build() {
        CreditCardsFragment fragment = new CreditCardsFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }
}
