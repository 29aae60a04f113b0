/*
 * Holds one category's spending amount as a Realm object keyed by a composite identifier.
 * updateIdentifier builds that key from category, so category must already be set when it runs.
 */
package com.dalsavo.model.categorySpending;

import com.dalsavo.helpers.RealmManager;
import com.dalsavo.model.BaseRealmObject;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class ModelCategorySpending implements BaseRealmObject, RealmModel {
  @PrimaryKey
  public String identifier;
  public double amount;
  public String category;

  // Composite key: parent id plus category
  public void updateIdentifier(String parentId) {
    // Example: parent "month" and category "Food" give "month-Food". A null category gives
    // "month-null".
    identifier = parentId + "-" + category;
  }

  @Override
  public boolean isValidData(RealmManager realmManager) {
    // Accepts every row without checking any field.
    return true;
  }

  public String realmGet$identifier() {
    return identifier;
  }

  public void realmSet$identifier(String identifier) {
    this.identifier = identifier;
  }

  public double realmGet$amount() {
    return amount;
  }

  public void realmSet$amount(double amount) {
    this.amount = amount;
  }

  public String realmGet$category() {
    return category;
  }

  public void realmSet$category(String category) {
    this.category = category;
  }
}
