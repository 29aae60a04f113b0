/*
 * Declares the identifier getter and setter that the proxy implements and the helpers call.
 */
package io.realm;

public interface com_dalsavo_model_creditScore_ModelExperianProductsRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
}
