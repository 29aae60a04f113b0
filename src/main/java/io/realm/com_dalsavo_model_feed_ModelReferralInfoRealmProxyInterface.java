/*
 * Declares a String getter and setter for each of six ModelReferralInfo fields. The proxy's static
 * helpers cast both proxies and plain objects to this type, so they read and write either the same
 * way.
 */
package io.realm;

public interface com_dalsavo_model_feed_ModelReferralInfoRealmProxyInterface {
  public String realmGet$identifier();
  public void realmSet$identifier(String value);
  public String realmGet$message();
  public void realmSet$message(String value);
  public String realmGet$link();
  public void realmSet$link(String value);
  public String realmGet$tileTitle();
  public void realmSet$tileTitle(String value);
  public String realmGet$detailTitle();
  public void realmSet$detailTitle(String value);
  public String realmGet$detailSubtitle();
  public void realmSet$detailSubtitle(String value);
}
