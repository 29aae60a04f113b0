/*
 * A Realm-stored wrapper around one page of transactions. pagination is marked @Ignore and is
 * never persisted; only the items list is stored.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.misc.ModelPagination;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

@RealmClass
public class ModelTransactionResponse implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier;

    @Ignore
    public ModelPagination pagination;

    public RealmList<ModelTransaction> items;

    public ModelTransactionResponse() {
        // Every instance gets the same primary key, "current", so all responses made through this
        // constructor share one key.
        identifier = "current";
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        boolean result = true;
        for (BaseRealmObject obj : items) {
            result &= obj.isValidData(realmManager);
        }
        return result;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public RealmList<ModelTransaction> realmGet$items() {
        return items;
    }
}
