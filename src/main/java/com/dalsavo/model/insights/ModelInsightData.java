/*
 * Holds one data row of an insight: a string, a token and a Realm list of sub-data entries. Each
 * field has a getter and setter pair, and validation passes for every instance.
 */
package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmList;
import io.realm.RealmModel;

public class ModelInsightData implements BaseRealmObject, RealmModel {
    public String string;
    public String token;
    /**
     * Nested entries, left null when the JSON has no value key.
     */
    public RealmList<ModelInsightSubData> value;

    /**
     * Always true, because the content is not checked.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$string() {
        return string;
    }

    public void realmSet$string(String string) {
        this.string = string;
    }

    public String realmGet$token() {
        return token;
    }

    public void realmSet$token(String token) {
        this.token = token;
    }

    public RealmList<ModelInsightSubData> realmGet$value() {
        return value;
    }

    public void realmSet$value(RealmList<ModelInsightSubData> value) {
        this.value = value;
    }
}
