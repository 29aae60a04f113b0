/*
 * A Realm-stored brand keyed by its JSON id and holding a logo string; ModelTransaction copies
 * that logo into its own logoUrl during validation.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

@RealmClass
public class ModelBrand implements BaseRealmObject, RealmModel {

    /**
     * Primary key read from the JSON id key, so each brand id names one row.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    public String logo;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$logo() {
        return logo;
    }
}
