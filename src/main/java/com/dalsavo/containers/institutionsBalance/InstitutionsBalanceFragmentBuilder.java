package com.dalsavo.containers.institutionsBalance;

import android.os.Bundle;

/**
 * Creates an InstitutionsBalanceFragment with an arguments bundle. The same bundle instance is
 * attached on every build call.
 */
public final class InstitutionsBalanceFragmentBuilder {

    private final Bundle arguments = new Bundle();

    public InstitutionsBalanceFragment build() {
        InstitutionsBalanceFragment fragment = new InstitutionsBalanceFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * @param fragment The fragment that holds the fragment arguments. If you added the {@link com.hannesdorfmann.fragmentargs.annotation.Arg} annotation to some fields
     * of that fragment, then these fields will be populated with the corresponding values.
     */
    public static final void injectArguments(InstitutionsBalanceFragment fragment) {
        Bundle args = fragment.getArguments();

        // With no arguments there is nothing to inject. initialAccount keeps its current value, as
        // it also does when the accountType key is absent.
        if (args == null) {
            return;
        }

        if (args.containsKey("accountType")) {
            fragment.initialAccount = (com.dalsavo.helpers.AccountsManager.AccountType) args.getSerializable("accountType");
        }
    }
}
