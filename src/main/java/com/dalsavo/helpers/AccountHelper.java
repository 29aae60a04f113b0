/*
 * Selects visible accounts of type "credit", sorted by current balance with the largest first, and
 * finds an account's position in a list by its identifier.
 */
package com.dalsavo.helpers;

import com.dalsavo.model.account.ModelAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountHelper {

    public static List<ModelAccount> getCreditAccounts(List<ModelAccount> accounts) {
        List<ModelAccount> creditAccounts = new ArrayList<>();

        for (ModelAccount account : accounts) {
            if (AppUtils.equalsIgnoreCaseOrBothEmpty(account.realmGet$type(), "credit") && !account.realmGet$isHidden()) {
                creditAccounts.add(account);
            }
        }

        Collections.sort(
                creditAccounts,
                (currentAccount, nextAccount) ->
                        // Accounts with highest balances displayed first
                        compareByBalance(currentAccount, nextAccount)
        );

        return creditAccounts;
    }

    /**
     * The arguments go to Double.compare in reverse order, which gives descending order: balances
     * 50 and 200 compare as 200 against 50, so the 200 account sorts first.
     */
    private static int compareByBalance(ModelAccount currentAccount, ModelAccount nextAccount) {
        return Double.compare(nextAccount.realmGet$balance().realmGet$current(),
                currentAccount.realmGet$balance().realmGet$current());
    }

    /**
     * A blank identifier, no match and an empty list all give 0, so callers must check that the
     * list is non-empty before using the index.
     */
    public static int indexOfAccount(List<ModelAccount> accounts, String defaultAccountIdentifier) {
        if (AppUtils.isBlank(defaultAccountIdentifier)) {
            return 0;
        }

        for (int i = 0; i < accounts.size(); i++) {
            if (defaultAccountIdentifier.equals(accounts.get(i).realmGet$identifier())) {
                return i;
            }
        }

        return 0;
    }
}
