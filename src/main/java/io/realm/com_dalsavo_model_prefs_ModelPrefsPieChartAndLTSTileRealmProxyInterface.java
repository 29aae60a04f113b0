/*
 * Accessor contract for the identifier and mode fields, implemented by the proxy class.
 */
package io.realm;

public interface com_dalsavo_model_prefs_ModelPrefsPieChartAndLTSTileRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public Integer realmGet$mode();
    public void realmSet$mode(Integer value);
}
