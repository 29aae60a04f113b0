/*
 * Declares the getter and setter pairs for a ModelBrand proxy's id and logo.
 */
package io.realm;

public interface com_dalsavo_model_transactions_ModelBrandRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
}
