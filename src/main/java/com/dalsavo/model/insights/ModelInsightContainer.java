/*
 * Stores an insight together with its data rows in Realm, keyed by identifier, along with the
 * acted_at value from JSON. Validity depends only on whether the nested insight is present. The
 * realm accessors read and write each field, except actedAt, which has only a setter.
 */
package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelInsightContainer implements BaseRealmObject, RealmModel {
    /**
     * Primary key, so identifiers must be unique among stored containers.
     */
    @PrimaryKey
    @SerializedName("id")
    public String identifier;
    @SerializedName("acted_at")
    public String actedAt;
    public ModelInsight insight;
    public RealmList<ModelInsightData> data;

    /**
     * Rejects a container whose insight is null, while data may still be null or empty.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return insight != null;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public void realmSet$actedAt(String actedAt) {
        this.actedAt = actedAt;
    }

    public ModelInsight realmGet$insight() {
        return insight;
    }

    public void realmSet$insight(ModelInsight insight) {
        this.insight = insight;
    }

    public RealmList<ModelInsightData> realmGet$data() {
        return data;
    }

    public void realmSet$data(RealmList<ModelInsightData> data) {
        this.data = data;
    }
}
