package io.realm;

import com.dalsavo.model.creditScore.ModelCreditFactor;

/**
 * The static proxy helpers cast any ModelCreditFactorSet to this interface to reach its fields.
 */
public interface com_dalsavo_model_creditScore_ModelCreditFactorSetRealmProxyInterface {
    public int realmGet$bureauType();
    public RealmList<ModelCreditFactor> realmGet$factors();
    public int realmGet$orderId();
    public void realmSet$bureauType(int bureauType);
    public void realmSet$factors(RealmList<ModelCreditFactor> factors);
    public void realmSet$orderId(int orderId);
}
