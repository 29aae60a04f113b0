/*
 * Builds the rows of the accounts list: a linked title and one row per credential, then a
 * hidden-accounts title and one row per hidden account. setAccounts replaces every row each time
 * it is called, while removeModel lets the screen drop a single row without a rebuild.
 */
package com.dalsavo.containers.profile.accounts;

import com.airbnb.epoxy.EpoxyModel;
import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.RealmQueries;
import com.dalsavo.model.account.ModelAccount;
import com.dalsavo.model.institution.ModelPlaidCredential;
import com.dalsavo.views.recyclerView.holders.BaseEpoxyAdapter;

import io.realm.Realm;

import java.util.List;

public class AccountsAdapter extends BaseEpoxyAdapter {

    /**
     * Handed unchanged to every row the adapter creates.
     */
    RealmQueries realmHelper;

    public AccountsAdapter(RealmQueries queries) {
        this.realmHelper = queries;
    }

    public void setAccounts(List<ModelPlaidCredential> credentials, List<ModelAccount> accounts) {
        // Each call starts from an empty list, so repeated emissions rebuild the list rather than
        // append to it.
        removeAllModels();

        // Detach the managed objects so the rows can use them after the Realm is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            credentials = realm.copyFromRealm(credentials);
            accounts = realm.copyFromRealm(accounts);
        }

        // A title is added only when its section has at least one row. For example, no credentials
        // and two hidden accounts give a hidden-accounts title and two rows.
        if (credentials.size() > 0) {
            addModel(new AccountTitleModel(R.string.text_linked, false));
        }

        for (ModelPlaidCredential credential : credentials) {
            // Credential rows are built with a null account, and hidden-account rows with a null
            // credential.
            addModel(new AccountRowModel(realmHelper, null, credential));
        }

        if (accounts.size() > 0) {
            // The two titles differ in their second argument: false for the linked title, true for
            // the hidden-accounts one.
            addModel(new AccountTitleModel(R.string.text_hidden_accounts, true));
        }
        for (ModelAccount account : accounts) {
            addModel(new AccountRowModel(realmHelper, account, null));
        }
    }

    /**
     * AccountsFragment drops a row it has just unlinked or hidden without rebuilding the list.
     */
    @Override
    public void removeModel(EpoxyModel<?> model) {
        super.removeModel(model);
    }
}
