/*
 * Immutable data for one budget category: its budget, its current, last-week and average spending,
 * and whether it is selected.
 */
package com.dalsavo.ui.feed.budget.models

data class BudgetCategoryUiModel(
    private val icon: String,
    val name: String,
    val budget: Int,
    val isSelected: Boolean,
    val categoryId: String,
    private val categoryColor: Int,
    val spending: Int,
    val lastWeekSpending: Int,
    val spendingAvg: Int
)
