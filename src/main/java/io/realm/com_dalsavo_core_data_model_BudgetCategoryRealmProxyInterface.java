/*
 * Declares a getter and setter for each of BudgetCategory's four fields, which the proxy
 * implements and the copy and insert helpers call through casts.
 */
package io.realm;

public interface com_dalsavo_core_data_model_BudgetCategoryRealmProxyInterface {
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public int realmGet$budgetAmount();
    public void realmSet$budgetAmount(int value);
    public int realmGet$spendingAmount();
    public void realmSet$spendingAmount(int value);
}
