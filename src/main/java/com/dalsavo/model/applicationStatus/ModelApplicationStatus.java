/*
 * Realm-stored record of one application's status, keyed by the JSON id, which Gson maps into the
 * primary key identifier. It nests a feedback object listing missing information and two
 * ModelBillProvider objects, one for a bill and one for a card application. Dates arrive as
 * strings and are stored unparsed. Only identifier, applicationType and billProvider have setters.
 */
package com.dalsavo.model.applicationStatus;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.transactions.ModelBillProvider;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.annotations.PrimaryKey;

/**
 * Application status
 */
@RealmClass
public class ModelApplicationStatus implements BaseRealmObject, RealmModel {

    /**
     * As the Realm primary key, each stored status needs a distinct value here, taken from the
     * JSON id field.
     */
    @PrimaryKey
    @SerializedName("id")
    public String identifier;

    public String status;
    @SerializedName("user_message")
    public String userMessage;
    public ModelFeedback feedback;

    /**
     * This is a primitive int, so when user_insight_id is absent from the JSON it stays 0 rather
     * than null.
     */
    @SerializedName("user_insight_id")
    public int userInsightId;

    /**
     * This is a primitive boolean, so when requires_payment is absent it reads as false; this
     * class does not tie the flag to chargeAmount.
     */
    @SerializedName("requires_payment")
    public boolean requiresPayment;

    // To know what the user is applying for
    @SerializedName("application_type")
    public String applicationType;

    @SerializedName("charge_amount")
    public double chargeAmount;

    @SerializedName("bill_provider")
    public ModelBillProvider billProvider;

    /**
     * Reuses ModelBillProvider as its type, so a card application is stored with the same shape as
     * a bill provider.
     */
    @SerializedName("card_application")
    public ModelBillProvider cardApplication;

    @SerializedName("display_status")
    public String displayStatus;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("dismissed_at")
    public String dismissedAt;

    /**
     * Returns true for every status, so this check filters none of them out.
     */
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

    public String realmGet$userMessage() {
        return userMessage;
    }

    public ModelFeedback realmGet$feedback() {
        return feedback;
    }

    public int realmGet$userInsightId() {
        return userInsightId;
    }

    public boolean realmGet$requiresPayment() {
        return requiresPayment;
    }

    public String realmGet$applicationType() {
        return applicationType;
    }

    public void realmSet$applicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public double realmGet$chargeAmount() {
        return chargeAmount;
    }

    public ModelBillProvider realmGet$billProvider() {
        return billProvider;
    }

    public void realmSet$billProvider(ModelBillProvider billProvider) {
        this.billProvider = billProvider;
    }

    public ModelBillProvider realmGet$cardApplication() {
        return cardApplication;
    }

    public String realmGet$displayStatus() {
        return displayStatus;
    }

    public String realmGet$createdAt() {
        return createdAt;
    }

    public String realmGet$dismissedAt() {
        return dismissedAt;
    }
}
