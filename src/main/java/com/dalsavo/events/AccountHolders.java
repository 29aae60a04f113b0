/*
 * Small holders that carry an account name, a name with its row, or an account with its row.
 * Fields are public and mutable, and the field-less classes are told apart by type alone.
 */
package com.dalsavo.events;

import com.dalsavo.containers.profile.accounts.EpoxyAccountRow;
import com.dalsavo.helpers.option.ResultCallback;
import com.dalsavo.model.account.ModelAccount;

public class AccountHolders {
    public static class AccountNameHolder {public AccountNameHolder(String name) {this.name = name;}public String name;}
    /**
     * The one-argument form delegates to the two-argument one with a null row.
     */
    public static class AccountNameRow {public AccountNameRow(String name) {this(name, null);}public AccountNameRow(String name, EpoxyAccountRow row) {this.name = name; this.row = row;}public String name; public EpoxyAccountRow row;}
    public static class AccountRowPair {public AccountRowPair(ModelAccount account, EpoxyAccountRow row) {this.account = account; this.row = row;}public ModelAccount account; public EpoxyAccountRow row;}
    /**
     * name stays null until onResult runs, and a result that is not a String throws
     * ClassCastException.
     */
    public static class AccountNameCallback implements ResultCallback {public String name; @Override public void onResult(Object result) {name = (String) result;}}
    public static class EmptyAccountHolder {}
    public static class EmptyAccountFilter {}
}
