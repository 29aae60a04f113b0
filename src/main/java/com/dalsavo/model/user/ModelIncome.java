/*
 * Gson fills this income record from JSON, and Realm stores it. Its realmGet$ and realmSet$
 * accessors read and write the public fields directly. The constructor always sets the primary key
 * to "current", so every instance carries the same key and a Realm can hold only one ModelIncome
 * row. The JSON id goes into identifier, not into the primary key.
 */
package com.dalsavo.model.user;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dalsavo_model_user_ModelIncomeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelIncome implements BaseRealmObject, RealmModel, com_dalsavo_model_user_ModelIncomeRealmProxyInterface {

    @PrimaryKey
    public String primaryKey;
    @SerializedName("id")
    public String identifier;
    @SerializedName("monthly_income")
    public double monthlyIncome;
    @SerializedName("is_estimated")
    public boolean isEstimated;

    public ModelIncome() {
        // Realm proxy subclasses need their object context injected before the constructor calls a
        // setter, and plain instances skip this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryKey("current");
    }

    /**
     * Accepts every record, whatever realmManager or the field values are.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public boolean realmGet$isEstimated() {
        return isEstimated;
    }

    @Override
    public double realmGet$monthlyIncome() {
        return monthlyIncome;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public void realmSet$isEstimated(boolean isEstimated) {
        this.isEstimated = isEstimated;
    }

    @Override
    public void realmSet$monthlyIncome(double monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }
}
