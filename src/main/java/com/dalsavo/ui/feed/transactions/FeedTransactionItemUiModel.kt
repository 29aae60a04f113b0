/*
 * Immutable display data for one transaction row, built from a ModelTransaction by toUiModel.
 */
package com.dalsavo.ui.feed.transactions

data class FeedTransactionItemUiModel(
    val id: String,
    val name: String,
    val amount: Double,
    val logoUrl: String,
    val icon: String,
    val categoryColors: List<String>,
    val isExcluded: Boolean
)
