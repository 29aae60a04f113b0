/*
 * Stores the time of a last sync as a Realm object, keyed by a string identifier. The identifier
 * is the primary key, so each identifier names one record.
 */
package com.dalsavo.model.misc;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelSync implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier;
    public long lastSync;

    public ModelSync() {
    }

    public ModelSync(String identifier, long lastSync) {
        this.identifier = identifier;
        this.lastSync = lastSync;
    }

    @Override
    public boolean isValidData(RealmManager realm) {
        // Accepts any record without checking its fields.
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public long realmGet$lastSync() {
        return lastSync;
    }
}
