/*
 * Realm object wrapping a list of missing-information entries read from the missing_information
 * JSON key. The field has no initializer, so the list stays null when the key is absent.
 * isValidData accepts every instance.
 */
package com.dalsavo.model.applicationStatus;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelFeedback implements BaseRealmObject, RealmModel {
    @SerializedName("missing_information")
    public RealmList<ModelMissingInformation> missingInformation;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public RealmList<ModelMissingInformation> realmGet$missingInformation() {
        return missingInformation;
    }
}
