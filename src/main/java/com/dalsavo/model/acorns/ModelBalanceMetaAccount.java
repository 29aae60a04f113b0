/*
 * Realm object holding two account flags, closed and verified, both false until set. isValidData
 * accepts every instance, and the two accessors return the fields directly.
 */
package com.dalsavo.model.acorns;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Realm object
 */
@RealmClass
public class ModelBalanceMetaAccount implements BaseRealmObject, RealmModel {

    public boolean closed;
    public boolean verified;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public boolean realmGet$closed() {
        return closed;
    }

    public boolean realmGet$verified() {
        return verified;
    }
}
