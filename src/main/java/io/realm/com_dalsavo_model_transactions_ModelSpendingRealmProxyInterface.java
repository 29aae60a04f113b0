/*
 * Getter and setter pairs for the four ModelSpending columns, which the proxy implements and its
 * copy and insert routines cast objects to.
 */
package io.realm;

public interface com_dalsavo_model_transactions_ModelSpendingRealmProxyInterface {
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public double realmGet$total();
    public void realmSet$total(double value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public long realmGet$epochDate();
    public void realmSet$epochDate(long value);
}
