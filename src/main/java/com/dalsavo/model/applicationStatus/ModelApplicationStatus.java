package com.dalsavo.model.applicationStatus;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.dalsavo.model.transactions.ModelBillProvider;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Application status
 */
@RealmClass
public class ModelApplicationStatus implements BaseRealmObject, RealmModel {

    @SerializedName("id")
    public String identifier;

    public String status;
    @SerializedName("user_message")
    public String userMessage;
    public ModelFeedback feedback;

    /**
     * Primitive int, so an absent user_insight_id reads as 0 and cannot be told apart from a real
     * 0.
     */
    @SerializedName("user_insight_id")
    public int userInsightId;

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
     * Card_application is read into the same ModelBillProvider type as bill_provider.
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
     * Always true; nested feedback and provider objects may be null.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }
}
