/*
 * Pairs one account type with the Realm query results of the accounts of that type, so a list row
 * can show them together.
 */
package com.dalsavo.containers.institutionsBalance;

import com.dalsavo.helpers.AccountsManager;
import com.dalsavo.model.account.ModelAccount;

import io.realm.RealmResults;

public class InstitutionAccountGroup {

    public AccountsManager.AccountType accountType;
    public RealmResults<ModelAccount> accounts;

    public InstitutionAccountGroup(AccountsManager.AccountType accountType, RealmResults<ModelAccount> accounts) {
        this.accountType = accountType;
        this.accounts = accounts;
    }

}
