/*
 * Realm-storable summary of investment totals, mapped from snake_case JSON keys through Gson.
 * Eight doubles hold totals by source, and two strings hold dates. Accessors exist for seven of
 * the totals, so totalInvested and the two date fields are read only through their public fields.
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
public class ModelInvestments30Day implements BaseRealmObject, RealmModel {

    /**
     * Dates stay as strings exactly as received, so any parsing or comparison has to happen in
     * callers.
     */
    @SerializedName("first_investment_date")
    public String firstInvestmentDate;

    @SerializedName("most_recent_one_time_investment_date")
    public String mostRecentOneTimeInvestmentDate;

    @SerializedName("total_credits")
    public double totalCredits;

    @SerializedName("total_dividends")
    public double totalDividends;

    @SerializedName("total_found_money_rewards")
    public double totalFoundMoneyRewards;

    /**
     * Stored as its own value from the JSON and not derived from the other totals; nothing in this
     * class checks that it matches their sum.
     */
    @SerializedName("total_invested")
    public double totalInvested;

    @SerializedName("total_one_time")
    public double totalOneTime;

    @SerializedName("total_recurring")
    public double totalRecurring;

    @SerializedName("total_referral_rewards")
    public double totalReferralRewards;

    @SerializedName("total_round_ups")
    public double totalRoundUps;

    /**
     * Always true, so the summary is accepted even when every total is zero.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public double realmGet$totalCredits() {
        return totalCredits;
    }

    public double realmGet$totalDividends() {
        return totalDividends;
    }

    public double realmGet$totalFoundMoneyRewards() {
        return totalFoundMoneyRewards;
    }

    public double realmGet$totalOneTime() {
        return totalOneTime;
    }

    public double realmGet$totalRecurring() {
        return totalRecurring;
    }

    public double realmGet$totalReferralRewards() {
        return totalReferralRewards;
    }

    public double realmGet$totalRoundUps() {
        return totalRoundUps;
    }
}
