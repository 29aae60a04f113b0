/*
 * Realm object for a recurring deposit's amount, day, frequency and next investment date, all held
 * as text except the amount. The amount alone has both a getter and a setter, so it is the one
 * field this class lets callers change through an accessor.
 */
package com.dalsavo.model.acorns;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Realm object
 */
@RealmClass
public class ModelRecurringDepositSettings implements BaseRealmObject, RealmModel {

    public double amount;
    public String day;
    public String frequency; // probably should be an enum
    @SerializedName("next_investment_at")
    public String nextInvestmentAt;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public double realmGet$amount() {
        return amount;
    }

    /**
     * Overwrites the stored amount without a range check, so a zero or negative value is kept as
     * given.
     */
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    public String realmGet$nextInvestmentAt() {
        return nextInvestmentAt;
    }
}
