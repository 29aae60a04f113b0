/*
 * Filters a transaction list for the per-day view. It keeps, in their original order, only
 * transactions whose clarityCategory is not in TransactionHelper.SPENDING_CATEGORIES, and it
 * returns a new list, so an empty input yields an empty list.
 */
package com.dalsavo.ui.lts

import com.dalsavo.helpers.TransactionRepository as TransactionHelper
import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.functions.Function

internal object NonSpendingTransactionFilter : Function<List<ModelTransaction>, List<ModelTransaction>> {
    override fun apply(transactions: List<ModelTransaction>): List<ModelTransaction> {
        return filterNonSpending(transactions)
    }

    private fun filterNonSpending(transactions: List<ModelTransaction>): List<ModelTransaction> {
        val filtered = ArrayList<ModelTransaction>()
        for (transaction in transactions) {
            if (!TransactionHelper.SPENDING_CATEGORIES.contains(transaction.clarityCategory)) {
                filtered += transaction
            }
        }
        return filtered
    }
}
