package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;

/**
 * A container is valid only when it holds an insight; the data list may be null or empty.
 */
public class ModelInsightContainer implements BaseRealmObject, RealmModel {
    @SerializedName("id")
    public String identifier;
    @SerializedName("acted_at")
    public String actedAt;
    public ModelInsight insight;
    public RealmList<ModelInsightData> data;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return insight != null;
    }
}
