/*
 * Describes one insight stored in Realm and parsed by Gson, which maps snake_case keys such as id,
 * image_url, dismissable and sub_type onto the fields. Validation passes for every instance. The
 * realmGet$ methods read each string field, and identifier is the only field with a realmSet$
 * setter.
 */
package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

public class ModelInsight implements BaseRealmObject, RealmModel {
    @SerializedName("id")
    public String identifier;
    public String title;
    public String type;
    public String description;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("dismissable")
    public boolean isDismissable;
    @SerializedName("sub_type")
    public String subType;


    /**
     * Accepts every record whatever its content, so null fields never cause a rejection.
     */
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

    public String realmGet$title() {
        return title;
    }

    public String realmGet$type() {
        return type;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$imageUrl() {
        return imageUrl;
    }

    public String realmGet$subType() {
        return subType;
    }
}
