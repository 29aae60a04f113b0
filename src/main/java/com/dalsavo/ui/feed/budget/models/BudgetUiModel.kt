/*
 * Immutable budget snapshot holding the period, totals, category rows and active flag.
 */
package com.dalsavo.ui.feed.budget.models

data class BudgetUiModel(
    val period: String,
    val budgetTotal: Int,
    val spendingTotal: Int,
    val categories: List<BudgetCategoryUiModel>,
    val isActive: Boolean
)
