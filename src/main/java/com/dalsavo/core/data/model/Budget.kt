/*
 * Realm model for a stored budget: its type, totals, date, per-category entries and an active
 * flag.
 */
package com.dalsavo.core.data.model

import io.realm.RealmList
import io.realm.RealmModel

open class Budget : RealmModel {
  var budgetType: String? = BudgetType.WEEKLY
  var spendingTotal: Int = 0
  var budgetTotal: Int = 0
  var budgetDate: String? = null

  var budgetedCategories: RealmList<BudgetCategory>? = null
  var isActive = false
}
