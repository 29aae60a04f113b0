/*
 * Packs the account identifier into a Bundle under the key "argModelAccountId" and attaches it to
 * a new InstitutionDetailsFragment. The static injectArguments later reads that key back into the
 * fragment's accountIdentifier field, so the two sides must agree on the key string.
 */
package com.dalsavo.containers.institutionsBalance.details;

import android.os.Bundle;

public final class InstitutionDetailsFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public InstitutionDetailsFragmentBuilder(String accountIdentifier) {
        mArguments.putString("argModelAccountId", accountIdentifier);
    }

    public InstitutionDetailsFragment build() {
        InstitutionDetailsFragment fragment = new InstitutionDetailsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Call this only on a fragment made by build(). A fragment with no arguments, or without the
     * key, fails fast with IllegalStateException. A null identifier still passes, because only the
     * key's presence is checked.
     */
    public static final void injectArguments(InstitutionDetailsFragment frag) {
        Bundle args = frag.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("argModelAccountId")) {
            throw new IllegalStateException("required argument argModelAccountId is not set");
        }
        frag.accountIdentifier = args.getString("argModelAccountId");
    }
}
