/*
 * Declares the getter and setter pairs for identifier and items that the proxy implements and that
 * its static helpers call through casts.
 */
package io.realm;

import com.dalsavo.model.transactions.ModelTransaction;

public interface com_dalsavo_model_transactions_ModelTransactionResponseRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public RealmList<ModelTransaction> realmGet$items();
    public void realmSet$items(RealmList<ModelTransaction> value);
}
