/*
 * Realm object naming one missing piece of information. isValidData accepts every instance, and
 * realmGet$name returns the name field as stored.
 */
package com.dalsavo.model.applicationStatus;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelMissingInformation implements BaseRealmObject, RealmModel {
    public String name;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$name() {
        return name;
    }
}
