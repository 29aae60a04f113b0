/*
 * Creates BillNegotiationPaymentFragment with its application status id stored in the arguments
 * Bundle, and later copies that id into the fragment's field. injectArguments works only after
 * newFragment, or an equivalent Bundle, has set the arguments.
 */
package com.dalsavo.containers.feed.applicationStatus;

import android.os.Bundle;

public final class BillNegotiationPaymentFragmentArgs {

    public static BillNegotiationPaymentFragment newFragment(String applicationStatusId) {
        BillNegotiationPaymentFragment fragment = new BillNegotiationPaymentFragment();
        Bundle args = new Bundle();
        args.putString("argApplicationStatusId", applicationStatusId);
        fragment.setArguments(args);
        return fragment;
    }

    // INJECTION

    public static final void injectArguments(BillNegotiationPaymentFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Only the key's presence is checked, so newFragment(null) passes this test and leaves
        // applicationStatusId null.
        if (!args.containsKey("argApplicationStatusId")) {
            throw new IllegalStateException("required argument argApplicationStatusId is not set");
        }
        fragment.applicationStatusId = args.getString("argApplicationStatusId");
    }

}
