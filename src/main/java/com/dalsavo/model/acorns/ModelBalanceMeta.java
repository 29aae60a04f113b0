/*
 * Realm-storable snapshot of a balance with its round-up and deposit settings, mapped from
 * snake_case JSON keys through Gson SerializedName annotations. It nests three more Realm classes:
 * a 30-day investment summary, recurring deposit settings and an account state. The realmGet$
 * accessors return the fields directly.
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
public class ModelBalanceMeta implements BaseRealmObject, RealmModel {

    public double balance;

    @SerializedName("roundup_multiplier")
    public double roundupMultiplier;

    @SerializedName("automatic_roundup")
    public boolean automaticRoundup;

    @SerializedName("dollar_roundup_amount")
    public double dollarRoundupAmount;

    @SerializedName("investments_30_day_summary")
    public ModelInvestments30Day modelInvestments30DaySummary;

    @SerializedName("recurring_deposit_settings")
    public ModelRecurringDepositSettings recurringDepositSettings;

    public ModelBalanceMetaAccount account;

    /**
     * Returns true unconditionally, so this check rejects no stored data whatever its contents.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    /**
     * Only five fields have realmGet$ accessors; roundupMultiplier and dollarRoundupAmount have
     * none and are reachable only through their public fields.
     */
    public double realmGet$balance() {
        return balance;
    }

    public boolean realmGet$automaticRoundup() {
        return automaticRoundup;
    }

    public ModelInvestments30Day realmGet$modelInvestments30DaySummary() {
        return modelInvestments30DaySummary;
    }

    public ModelRecurringDepositSettings realmGet$recurringDepositSettings() {
        return recurringDepositSettings;
    }

    public ModelBalanceMetaAccount realmGet$account() {
        return account;
    }
}
