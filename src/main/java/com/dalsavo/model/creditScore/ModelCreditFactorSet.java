/*
 * Groups the credit factors for one bureau and order. Gson fills the set from score_factor,
 * bureau_type and order_id, and Realm keeps the factors as a RealmList of linked ModelCreditFactor
 * rows.
 */
package com.dalsavo.model.creditScore;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ModelCreditFactorSet
        implements BaseRealmObject, RealmModel,
        com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxyInterface {
    /**
     * Realm stores the factors as linked objects through this RealmList. The constructor never
     * creates the list, so it stays null until something assigns it.
     */
    @SerializedName("score_factor")
    public RealmList<ModelCreditFactor> factors;
    /**
     * Both ints stay 0 when their JSON keys are absent, which cannot be told apart from a real
     * value of 0.
     */
    @SerializedName("bureau_type")
    public int bureauType;
    @SerializedName("order_id")
    public int orderId;

    public ModelCreditFactorSet() {
        // Realm proxy instances must set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean isValidData(RealmManager realmManager) {
        return true;
    }

    @Override
    public int realmGet$bureauType() {
        return bureauType;
    }

    @Override
    public RealmList<ModelCreditFactor> realmGet$factors() {
        return factors;
    }

    @Override
    public int realmGet$orderId() {
        return orderId;
    }

    @Override
    public void realmSet$bureauType(int bureauType) {
        this.bureauType = bureauType;
    }

    @Override
    public void realmSet$factors(RealmList<ModelCreditFactor> factors) {
        this.factors = factors;
    }

    @Override
    public void realmSet$orderId(int orderId) {
        this.orderId = orderId;
    }
}
