/*
 * Declares a getter and setter for each of the five persisted fields; the proxy implements it, and
 * its static helpers cast BudgetWithMeta instances to it to read and write those fields.
 */
package io.realm;

public interface com_dalsavo_core_data_model_BudgetWithMetaRealmProxyInterface {
    public String realmGet$budgetDate();
    public void realmSet$budgetDate(String value);
    public com.dalsavo.core.data.model.BudgetResponse realmGet$budget();
    public void realmSet$budget(com.dalsavo.core.data.model.BudgetResponse value);
    public String realmGet$budgetType();
    public void realmSet$budgetType(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
}
