/*
 * Realm model for one category's line in a budget, with Gson names mapping its snake_case JSON
 * keys onto these fields.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel

open class BudgetCategory : RealmModel {
  @SerializedName("category_id")
  var categoryId: String? = null
  @SerializedName("budget_amount")
  var budgetAmount: Int = 0

  @SerializedName("spending_amount")
  var spendingAmount: Int = 0
  @SerializedName("is_selected")
  var isSelected: Boolean = false

}
