/*
 * Declares a getter and setter pair for the identifier and for each of the five doubles, which the
 * proxy implements and which the copy methods call through casts.
 */
package io.realm;

public interface com_dalsavo_model_feed_ModelAggregateBalanceRealmProxyInterface {
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public double realmGet$cash();
    public void realmSet$cash(double value);
    public double realmGet$debt();
    public void realmSet$debt(double value);
    public double realmGet$checking();
    public void realmSet$checking(double value);
    public double realmGet$savings();
    public void realmSet$savings(double value);
    public double realmGet$investments();
    public void realmSet$investments(double value);
}
