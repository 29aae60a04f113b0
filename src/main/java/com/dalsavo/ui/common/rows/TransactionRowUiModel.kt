/*
 * Display data for one transaction row, keyed by id for click callbacks.
 */
package com.dalsavo.ui.common.rows

data class TransactionRowUiModel(
    val id: String,
    val name: String,
    val amount: Double,
    val categoryIcon: String?,
    val logoUrl: String?,
    val colorsList: List<String>?,
    val isExcluded: Boolean
)
