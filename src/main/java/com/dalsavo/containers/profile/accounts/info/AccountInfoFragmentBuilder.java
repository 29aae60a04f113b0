/*
 * Creates AccountInfoFragment instances with the credential id stored in their arguments under
 * "credentialId". injectArguments copies that value back into the fragment's credentialId field
 * and throws when it is absent.
 */
package com.dalsavo.containers.profile.accounts.info;

import android.os.Bundle;

public final class AccountInfoFragmentBuilder {

    private final Bundle mArguments;

    public AccountInfoFragmentBuilder(String m_credentialId) {
        mArguments = new Bundle();
        mArguments.putString("credentialId", m_credentialId);
    }

    public static final void injectArguments(AccountInfoFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // A key stored with a null value passes this check, so credentialId can still end up null.
        if (!args.containsKey("credentialId")) {
            throw new IllegalStateException("required argument credentialId is not set");
        }
        fragment.credentialId = args.getString("credentialId");
    }

    /**
     * Every fragment built by one builder gets the same Bundle instance.
     */
    public AccountInfoFragment build() {
        AccountInfoFragment fragment = new AccountInfoFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
