/*
 * Holds one credit score factor as Gson maps it from JSON and Realm stores it: an icon, whether
 * the factor counts as positive, the score model it belongs to, three lengths of description, and
 * an advice header and body. An instance is either a plain object filled from JSON or a Realm
 * proxy. The realmGet$/realmSet$ pairs are the access path a proxy overrides. Every field is
 * independent, so no call order is required.
 */
package com.dalsavo.model.creditScore;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_creditScore_ModelCreditFactorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelCreditFactor
        implements BaseRealmObject, RealmModel,
        com_dalsavo_model_creditScore_ModelCreditFactorRealmProxyInterface {
    public String icon;
    /**
     * A primitive, so a JSON object without is_positive leaves this false rather than null.
     */
    @SerializedName("is_positive")
    public boolean isPositive;
    @SerializedName("score_model")
    public String scoreModel;
    @SerializedName("short_description")
    public String shortDescription;
    @SerializedName("medium_description")
    public String mediumDescription;
    @SerializedName("long_description")
    public String longDescription;
    @SerializedName("advice_header")
    public String adviceHeader;
    @SerializedName("advice_body")
    public String adviceBody;

    public ModelCreditFactor() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accepts every instance without checking any field, so null and empty strings still pass.
     */
    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    /**
     * On a plain instance, each accessor pair below just reads or writes the matching public
     * field. A Realm proxy overrides them to use the stored row, so reading the fields directly on
     * a managed object skips that override.
     */
    @Override
    public String realmGet$adviceBody() {
        return adviceBody;
    }

    @Override
    public String realmGet$adviceHeader() {
        return adviceHeader;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public boolean realmGet$isPositive() {
        return isPositive;
    }

    @Override
    public String realmGet$longDescription() {
        return longDescription;
    }

    @Override
    public String realmGet$mediumDescription() {
        return mediumDescription;
    }

    @Override
    public String realmGet$scoreModel() {
        return scoreModel;
    }

    @Override
    public String realmGet$shortDescription() {
        return shortDescription;
    }

    @Override
    public void realmSet$adviceBody(String adviceBody) {
        this.adviceBody = adviceBody;
    }

    @Override
    public void realmSet$adviceHeader(String adviceHeader) {
        this.adviceHeader = adviceHeader;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$isPositive(boolean isPositive) {
        this.isPositive = isPositive;
    }

    @Override
    public void realmSet$longDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    @Override
    public void realmSet$mediumDescription(String mediumDescription) {
        this.mediumDescription = mediumDescription;
    }

    @Override
    public void realmSet$scoreModel(String scoreModel) {
        this.scoreModel = scoreModel;
    }

    @Override
    public void realmSet$shortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
