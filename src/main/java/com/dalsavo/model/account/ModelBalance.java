/*
 * Holds an account's current and available amounts, mapped from JSON and stored by Realm under a
 * string primary key. isValidData accepts every instance.
 */
package com.dalsavo.model.account;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelBalance implements BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public String identifier;

    /**
     * Both amounts are primitive doubles, so a missing key leaves 0.0, which cannot be told apart
     * from a real zero balance.
     */
    @SerializedName("current_balance")
    public double current;

    @SerializedName("available_balance")
    public double available;

    @Override
    public boolean isValidData(RealmManager manager) {
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public double realmGet$current() {
        return current;
    }

    public double realmGet$available() {
        return available;
    }
}
