package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Brand stored in Realm; ModelTransaction copies its logo into logoUrl.
 */
@RealmClass
public class ModelBrand implements BaseRealmObject, RealmModel {

    @SerializedName("id")
    public String id;

    public String logo;

    /**
     * Nothing to derive, so it always returns true.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }
}
