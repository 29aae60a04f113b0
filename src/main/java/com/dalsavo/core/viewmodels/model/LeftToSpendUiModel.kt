/*
 * Bundles a month's title, its daily spending and average series, its left-over, spent, income and
 * max values, and an overspent flag.
 */
package com.dalsavo.core.viewmodels.model

data class LeftToSpendUiModel(
    val monthTitle: String?,
    val dailySpending: List<DataEntry>?,
    val dailyAverages: List<DataEntry>?,
    val leftOver: Double,
    val spent: Double,
    val income: Double,
    val max: Double,
    val hasOverSpent: Boolean
) {
    /**
     * The empty companion object gives other code a place to declare companion extension functions
     * on this type.
     */
    companion object
}
