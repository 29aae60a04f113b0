/*
 * Declares accessor pairs for a spending record that has a type and a date as strings and several
 * amounts. Only total is a primitive double, so it always holds a number, while each other amount
 * is a boxed Double and may be null.
 */
package io.realm;

public interface com_dalsavo_core_data_model_SpendingRealmProxyInterface {
     String realmGet$type();
     void realmSet$type(String value);
     double realmGet$total();
     void realmSet$total(double value);
     String realmGet$date();
     void realmSet$date(String value);
     Double realmGet$amount();
     void realmSet$amount(Double value);
     Double realmGet$monthlyChargesAmount();
     void realmSet$monthlyChargesAmount(Double value);
     Double realmGet$monthlyChargesTotal();
     void realmSet$monthlyChargesTotal(Double value);
     Double realmGet$discretionaryAmount();
     void realmSet$discretionaryAmount(Double value);
     Double realmGet$discretionaryTotal();
     void realmSet$discretionaryTotal(Double value);
}
