package io.realm;

/**
 * One getter and setter per Balance field; the proxy implements them, and the static helpers cast
 * any Balance to this type to read and write its fields.
 */
public interface com_dalsavo_model_BalanceRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public Double realmGet$available();
    public void realmSet$available(Double value);
    public Double realmGet$current();
    public void realmSet$current(Double value);
}
