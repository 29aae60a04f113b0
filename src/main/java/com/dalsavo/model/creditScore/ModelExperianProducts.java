/*
 * Records which products the user is enrolled in or has pending, and answers whether the free
 * score product is in either list. The constructor fixes the primary key to "current", so every
 * instance shares one key and Realm can hold at most one such row.
 */
package com.dalsavo.model.creditScore;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ModelExperianProducts implements BaseRealmObject, RealmModel,
        com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface {
    public static final String PRODUCT_FREE_SCORE = "FREE_SCORE_PRODUCT";
    @PrimaryKey
    String identifier;
    public static final String PRODUCT_ID_PROTECTION = "ID_PROTECTION_PRODUCT";
    /**
     * Only identifier has proxy accessors here; these two lists are read straight from the fields.
     */
    @SerializedName("enrolled_products")
    public List<Object> enrolled;
    @SerializedName("pending_enrollment_products")
    public List<Object> pending;

    public ModelExperianProducts() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$identifier("current");
    }

    /**
     * Uses List.contains, so only an element equal to the string FREE_SCORE_PRODUCT matches; a
     * null list gives false.
     */
    public boolean isFreeScoreProductEnrolled() {
        return enrolled != null && enrolled.contains(PRODUCT_FREE_SCORE);
    }

    public boolean isFreeScoreProductEnrolling() {
        return pending != null && pending.contains(PRODUCT_FREE_SCORE);
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public String realmGet$identifier() {
        return identifier;
    }

    @Override
    public void realmSet$identifier(String identifier) {
        this.identifier = identifier;
    }
}
