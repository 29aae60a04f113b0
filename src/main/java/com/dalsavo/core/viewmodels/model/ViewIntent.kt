/*
 * Lists the intents the transactions reducer handles. The filter and sort ints are indices into
 * TransactionsViewModel's filterOptions and sortOptions arrays.
 */
package com.dalsavo.core.viewmodels.model

import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel

sealed class ViewIntent {
    data class TransactionsIntent(val transactions: List<FeedTransactionItemUiModel>, val filter: Int, val sort: Int): ViewIntent()
    data class FilterSortSelectedIntent(val filter: Int, val sort: Int) : ViewIntent()
    object ResetIntent : ViewIntent()
}
