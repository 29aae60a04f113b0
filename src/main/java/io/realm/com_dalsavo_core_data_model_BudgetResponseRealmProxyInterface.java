/*
 * Declares a getter and setter for each of the four BudgetResponse fields; the proxy implements
 * it, and its copy and insert helpers cast source objects to it to read fields.
 */
package io.realm;

import com.dalsavo.core.data.model.BudgetCategory;

public interface com_dalsavo_core_data_model_BudgetResponseRealmProxyInterface {
    public int realmGet$spendingTotal();
    public void realmSet$spendingTotal(int value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public int realmGet$budgetTotal();
    public void realmSet$budgetTotal(int value);
    public RealmList<BudgetCategory> realmGet$budgetedCategories();
    public void realmSet$budgetedCategories(RealmList<BudgetCategory> value);
}
