/*
 * Orders category ids by the summed amount of their transactions. An id absent from the map sums
 * to null, which compareValues sorts first.
 */
package com.dalsavo.ui.categorySpending

import com.dalsavo.model.transactions.ModelTransaction

class TransactionTotalComparator(private val map: Map<String, List<ModelTransaction>>) : Comparator<String> {

    override fun compare(o1: String, o2: String): Int {
        val o1Result = map[o1]?.sumByDouble { it.amount }
        val o2Result = map[o2]?.sumByDouble { it.amount }

        return compareValues(o1Result, o2Result)
    }

}
