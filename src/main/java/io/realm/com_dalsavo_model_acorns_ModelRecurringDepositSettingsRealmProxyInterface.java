/*
 * Declares the four getter and setter pairs that
 * com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxy implements and uses in copy and
 * createDetachedCopy.
 */
package io.realm;

public interface com_dalsavo_model_acorns_ModelRecurringDepositSettingsRealmProxyInterface {
    double realmGet$amount();

    String realmGet$day();

    String realmGet$frequency();

    String realmGet$nextInvestmentAt();

    void realmSet$amount(double d);

    void realmSet$day(String str);

    void realmSet$frequency(String str);

    void realmSet$nextInvestmentAt(String str);
}
