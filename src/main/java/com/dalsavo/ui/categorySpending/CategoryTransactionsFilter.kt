/*
 * An Rx mapping step that keeps only transactions whose category id appears in a comma-separated
 * id string, preserving input order.
 */
package com.dalsavo.ui.categorySpending

import com.dalsavo.model.transactions.ModelTransaction
import io.reactivex.functions.Function

internal class CategoryTransactionsFilter(private val categoryIds: String?) : Function<List<ModelTransaction>, List<ModelTransaction>> {

    @Throws(Exception::class)
    override fun apply(it: List<ModelTransaction>) = filterByCategoryIds(it)

    private fun filterByCategoryIds(it: List<ModelTransaction>): List<ModelTransaction> = ArrayList<ModelTransaction>().apply {
        it.forEach { transaction ->
            val categoryIdList = categoryIds!!.split(",")
            // Matches whole ids only, so a short id never matches inside a longer one.
            if (categoryIdList.contains(transaction.category.id)) {
                add(transaction)
            }
        }
    }
}
