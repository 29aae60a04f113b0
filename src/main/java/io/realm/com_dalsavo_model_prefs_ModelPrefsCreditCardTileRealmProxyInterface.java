/*
 * Declares a getter and setter for each stored field; the proxy class implements them so other
 * code can reach them by cast.
 */
package io.realm;

public interface com_dalsavo_model_prefs_ModelPrefsCreditCardTileRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$accountId();
    public void realmSet$accountId(String value);
}
