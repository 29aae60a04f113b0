/*
 * Holds statement, payment and interest details for an account, mapped from JSON keys and stored
 * by Realm under a string primary key. isValidData accepts every instance, so this metadata never
 * causes an account to be rejected.
 */
package com.dalsavo.model.account;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelAccountMeta implements BaseRealmObject, RealmModel {

    @PrimaryKey
    @SerializedName("id")
    public String identifier;

    /**
     * The dates are kept as the raw strings received, and nothing here parses them.
     */
    @SerializedName("reported_date")
    public String reportDate;

    @SerializedName("last_statement_date")
    public String lastStatementDate;

    @SerializedName("next_bill_due_date")
    public String nextDue;

    @SerializedName("last_statement_balance")
    public double lastStatementBalance;

    /**
     * minimumPayment and purchaseAPR are boxed Doubles, so a missing or null JSON value stays null
     * and can be told apart from zero. The other amounts are primitives and read as 0.0 when
     * absent.
     */
    @SerializedName("minimum_payment_amount")
    public Double minimumPayment;

    @SerializedName("last_payment_amount")
    public double lastPaymentAmount;

    @SerializedName("purchases_apr")
    public Double purchaseAPR;

    @SerializedName("purchases_interest_charge_amount")
    public double purchaseInterestCharge;

    @SerializedName("purchases_balances_subject_to_apr")
    public double purchaseSubjectAPR;

    /**
     * Unlike purchaseAPR, this rate is primitive, so an absent value reads as 0.0.
     */
    @SerializedName("balance_transfer_apr")
    public double balanceTransferAPR;

    @SerializedName("balance_transfer_interest_charge_amount")
    public double balanceTransferInterest;

    @SerializedName("balance_transfer_subject_to_apr")
    public double balanceSubjectAPR;

    @SerializedName("cash_advances_apr")
    public double cashAdvanceAPR;

    @SerializedName("cash_advances_interest_charge_amount")
    public double cashAdvanceInterest;

    @SerializedName("cash_advances_balances_subject_to_apr")
    public double cashAdvanceSubjectAPR;

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    public String realmGet$identifier() {
        return identifier;
    }

    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    public String realmGet$nextDue() {
        return nextDue;
    }

    public Double realmGet$minimumPayment() {
        return minimumPayment;
    }

    public Double realmGet$purchaseAPR() {
        return purchaseAPR;
    }
}
