/*
 * Declares the name accessors that the proxy and its copy helpers call on model objects.
 */
package io.realm;

public interface com_dalsavo_model_applicationStatus_ModelMissingInformationRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
}
