package com.dalsavo.model.insights;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmList;
import io.realm.RealmModel;

/**
 * The value list holds nested sub-entries, and validation here never rejects an entry.
 */
public class ModelInsightData implements BaseRealmObject, RealmModel {
    public String string;
    public String token;
    public RealmList<ModelInsightSubData> value;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }
}
