/*
 * Holds one sub-data entry with an identifier, name, logo URL and amount, stored in Realm and
 * parsed by Gson with the id key mapped to identifier. There is a getter for every field, but only
 * identifier and amount have setters. Validation passes for every instance.
 */
package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

public class ModelInsightSubData implements BaseRealmObject, RealmModel {
    @SerializedName("id")
    public String identifier;
    public String name;
    public String logoUrl;
    /**
     * The amount is kept as text, so no numeric parsing happens here.
     */
    public String amount;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$logoUrl() {
        return logoUrl;
    }

    public String realmGet$amount() {
        return amount;
    }

    public void realmSet$amount(String amount) {
        this.amount = amount;
    }
}
