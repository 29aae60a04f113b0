/*
 * Holds one credit score result as Gson reads it and Realm stores it: the bureau, the score model,
 * the report date as text, an identifier, a Date form of the report date, a rating, the numeric
 * score and a difference. Each accessor pair only reads or writes its own field, so nothing here
 * keeps the two date fields in step.
 */
package com.dalsavo.model.creditScore;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_creditScore_ModelCreditScoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ModelCreditScore
        implements BaseRealmObject, RealmModel,
        com_dalsavo_model_creditScore_ModelCreditScoreRealmProxyInterface {
    public String bureau;
    @SerializedName("score_model")
    public String scoreModel;
    /**
     * Keeps the raw score_date text from JSON; no parsing happens in this class.
     */
    @SerializedName("score_date")
    public String dateOfReport;
    @SerializedName("id")
    public String identifier;
    /**
     * Gson would fill this only from a key named dateOfReportDate, so otherwise it is set only by
     * code that converts dateOfReport itself.
     */
    public Date dateOfReportDate;
    public String rating;
    public int score;
    public double difference;

    public ModelCreditScore() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accepts every instance; no field is checked.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public String realmGet$bureau() {
        return bureau;
    }

    @Override
    public String realmGet$dateOfReport() {
        return dateOfReport;
    }

    @Override
    public Date realmGet$dateOfReportDate() {
        return dateOfReportDate;
    }

    @Override
    public double realmGet$difference() {
        return difference;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public String realmGet$rating() {
        return rating;
    }

    @Override
    public int realmGet$score() {
        return score;
    }

    @Override
    public String realmGet$scoreModel() {
        return scoreModel;
    }

    @Override
    public void realmSet$bureau(String bureau) {
        this.bureau = bureau;
    }

    @Override
    public void realmSet$dateOfReport(String dateOfReport) {
        this.dateOfReport = dateOfReport;
    }

    @Override
    public void realmSet$dateOfReportDate(Date dateOfReportDate) {
        this.dateOfReportDate = dateOfReportDate;
    }

    @Override
    public void realmSet$difference(double difference) {
        this.difference = difference;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$rating(String rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$score(int score) {
        this.score = score;
    }

    @Override
    public void realmSet$scoreModel(String scoreModel) {
        this.scoreModel = scoreModel;
    }
}
