/*
 * Puts the email argument in a bundle for a new confirm-password fragment, and through inject
 * copies it back onto the fragment's email field.
 */
package com.dalsavo.containers.interstitials.confirmPassword;

import android.os.Bundle;

public final class ConfirmPasswordFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public ConfirmPasswordFragmentBuilder(String email) {
        mArguments.putString("email", email);
    }

    /**
     * Throws when the fragment has no arguments or lacks the email key; a key that is present with
     * a null value still passes and sets email to null.
     */
    public static final void inject(ConfirmPasswordFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("email")) {
            throw new IllegalStateException("required argument email is not set");
        }
        fragment.email = args.getString("email");
    }

    public ConfirmPasswordFragment build() {
        ConfirmPasswordFragment fragment = new ConfirmPasswordFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
