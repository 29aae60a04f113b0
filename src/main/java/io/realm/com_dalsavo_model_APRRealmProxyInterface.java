/*
 * Declares a getter and setter for each of APR's five string properties; the proxy implements
 * them, and its static helpers call them through casts.
 */
package io.realm;

public interface com_dalsavo_model_APRRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String value);


    public String realmGet$apr();

    public void realmSet$apr(String value);


    public String realmGet$nationalApr();

    public void realmSet$nationalApr(String value);


    public String realmGet$aprValidDate();

    public void realmSet$aprValidDate(String value);


    public String realmGet$nationalValidDate();

    public void realmSet$nationalValidDate(String value);

}
