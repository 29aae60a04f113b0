/*
 * Holds a breakdown of spending by category plus a total, stored in Realm with the filter as its
 * primary key. updateIdentifier sets that filter and passes it down to each child row. Each
 * child's key then becomes filter-category, so the same category under different filters gets
 * different keys.
 */
package com.dalsavo.model.categorySpending;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelCategorySpendingResponse implements BaseRealmObject, RealmModel {
  @PrimaryKey
  public String filter;
  public RealmList<ModelCategorySpending> categorySpendings;
  public double total;

  public void updateIdentifier(String filter) {
    this.filter = filter;
    // A null categorySpendings list throws here. An empty list only sets the filter.
    for (ModelCategorySpending categorySpending : categorySpendings) {
      categorySpending.updateIdentifier(filter);
    }
  }

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Always reports false, unlike the child rows, which always report true.
    return false;
  }

  public void realmSet$filter(String filter) {
    this.filter = filter;
  }

  public RealmList<ModelCategorySpending> realmGet$categorySpendings() {
    return categorySpendings;
  }

  public void realmSet$categorySpendings(RealmList<ModelCategorySpending> categorySpendings) {
    this.categorySpendings = categorySpendings;
  }

  public void realmSet$total(double total) {
    this.total = total;
  }
}
