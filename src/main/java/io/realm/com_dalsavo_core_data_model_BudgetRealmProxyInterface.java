/*
 * Declares a getter and setter for each of the six stored budget fields: type and date strings, an
 * active flag, integer budget and spending totals, and a list of BudgetCategory items.
 */
package io.realm;

import com.dalsavo.core.data.model.BudgetCategory;

public interface com_dalsavo_core_data_model_BudgetRealmProxyInterface {
    public String realmGet$budgetType();
    public void realmSet$budgetType(String value);
    public String realmGet$budgetDate();
    public void realmSet$budgetDate(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$budgetTotal();
    public void realmSet$budgetTotal(int value);
    public int realmGet$spendingTotal();
    public void realmSet$spendingTotal(int value);
    public RealmList<BudgetCategory> realmGet$budgetedCategories();
    public void realmSet$budgetedCategories(RealmList<BudgetCategory> value);
}
