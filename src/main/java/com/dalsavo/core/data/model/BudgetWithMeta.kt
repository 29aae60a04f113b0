/*
 * Realm model that wraps a parsed budget payload with its type, active flag, user id and date.
 * Unlike Budget, it starts out active by default.
 */
package com.dalsavo.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel

open class BudgetWithMeta : RealmModel {
  @SerializedName("budget")
  var budget: BudgetResponse? = null
  @SerializedName("type")
  var budgetType: String? = BudgetType.WEEKLY
  @SerializedName("is_active")
  var isActive = true
  @SerializedName("user_id")
  var userId: Int = 0
  @SerializedName("budget_date")
  var budgetDate: String? = null
}
