/*
 * Persists the spending tile's selected key and time-period filter in Realm as one record under
 * the fixed key "current". The period is stored as a SpendingPeriod ordinal, and getTimePeriod
 * turns it back into the enum, falling back to THIS_MONTH.
 */
package com.dalsavo.model.prefs;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.helpers.SpendingPeriodHolder;
import com.dalsavo.helpers.SpendingPeriodHolder.SpendingPeriod;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class ModelPrefsCategorySpendingTile implements BaseRealmObject, RealmModel {

    @PrimaryKey
    public String identifier = "current";
    public String selectedKey;
    /**
     * Holds an ordinal, so reordering SpendingPeriod changes what stored values mean.
     */
    public Integer filter;

    public ModelPrefsCategorySpendingTile() {
        filter = SpendingPeriod.THIS_MONTH.ordinal();
    }

    /**
     * The identifier stays "current" from its initializer.
     */
    public ModelPrefsCategorySpendingTile(Integer filter, String selectedKey) {
        this.filter = filter;
        this.selectedKey = selectedKey;
    }

    @Override
    public boolean isValidData(RealmManager realm) {
        return true;
    }

    public SpendingPeriod getTimePeriod() {
        SpendingPeriod spendingPeriod;
        // A null filter fails on unboxing and an out-of-range one fails on indexing; both end as
        // THIS_MONTH, for example a filter of 99.
        try {
            spendingPeriod = SpendingPeriodHolder.SpendingPeriod.values()[filter];
        } catch (Exception e) {
            spendingPeriod = SpendingPeriod.THIS_MONTH;
        }
        return spendingPeriod;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public void realmSet$filter(Integer filter) {
        this.filter = filter;
    }
}
