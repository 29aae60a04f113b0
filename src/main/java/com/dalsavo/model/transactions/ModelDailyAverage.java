/*
 * A Realm-stored average for one day of the month, keyed by the dayofmonth JSON value, so each day
 * number maps to one row; isValidData accepts every record.
 */
package com.dalsavo.model.transactions;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelDailyAverage implements BaseRealmObject, RealmModel {

    public double average;

    @PrimaryKey
    @SerializedName("dayofmonth")
    public int dayOfMonth;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }
}
