/*
 * Declares getter and setter pairs for filter, categorySpendings and total; the proxy's static
 * methods cast model objects to this type to read and write those fields.
 */
package io.realm;

import com.dalsavo.model.categorySpending.ModelCategorySpending;

public interface com_dalsavo_model_categorySpending_ModelCategorySpendingResponseRealmProxyInterface {
    public String realmGet$filter();
    public void realmSet$filter(String value);
    public RealmList<ModelCategorySpending> realmGet$categorySpendings();
    public void realmSet$categorySpendings(RealmList<ModelCategorySpending> value);
    public double realmGet$total();
    public void realmSet$total(double value);
}
