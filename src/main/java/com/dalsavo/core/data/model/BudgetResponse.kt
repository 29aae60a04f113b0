/*
 * Realm model for a budget payload parsed by Gson: the totals, a version string, and the category
 * entries read from the JSON key items.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel

open class BudgetResponse : RealmModel {
  @SerializedName("budget_total")
  var budgetTotal: Int = 0

  @SerializedName("spending_total")
  var spendingTotal: Int = 0

  @SerializedName("version")
  var version: String? = null

  @SerializedName("items")
  var budgetedCategories: RealmList<BudgetCategory>? = null
}
