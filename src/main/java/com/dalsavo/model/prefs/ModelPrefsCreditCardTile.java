/*
 * Persists the account chosen for the credit card tile as a Realm record under the fixed primary
 * key "current". Both constructors keep that key, so every instance shares one primary key.
 */
package com.dalsavo.model.prefs;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelPrefsCreditCardTile implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier = "current";
    public String accountId;

    public ModelPrefsCreditCardTile() {

    }

    public ModelPrefsCreditCardTile(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public boolean isValidData(RealmManager realm) {
        // Accepts any record, including one with a null accountId.
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$accountId() {
        return accountId;
    }
}
