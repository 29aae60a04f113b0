/*
 * Declares the identifier, available and current accessor pairs that the ModelBalance proxy
 * implements and casts objects to when copying or inserting.
 */
package io.realm;

public interface com_dalsavo_model_account_ModelBalanceRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public double realmGet$available();
    public void realmSet$available(double value);
    public double realmGet$current();
    public void realmSet$current(double value);
}
