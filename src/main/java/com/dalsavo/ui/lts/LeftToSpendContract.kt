/*
 * Declares the types the left-to-spend screen passes around: actions carrying graph figures, day
 * selection and transactions, the UiModel state they feed, and the targets a user can move to.
 */
package com.dalsavo.ui.lts

import com.dalsavo.core.viewmodels.model.DataEntry
import com.dalsavo.model.transactions.ModelTransaction

interface LeftToSpendContract {

    sealed class LeftToSpendAction {
        data class OtherInfo(
            val monthTitle: String,
            val dailySpending: List<DataEntry>,
            val dailyAverages: List<DataEntry>,
            val leftOver: Double,
            val spent: Double,
            val income : Double,
            val max : Double,
            val hasOverSpent : Boolean
        ) : LeftToSpendAction()

        data class SelectedDay(val day: Int) : LeftToSpendAction()
        /**
         * Clears any selected day; it is a single object because it carries no data.
         */
        object NoSelection : LeftToSpendAction()
        data class TransactionSelected(val id: String) : LeftToSpendAction()
        /**
         * Pairs a list of transactions with their sum and the day they were selected for.
         */
        data class Transactions(val transactions : List<ModelTransaction>, val sum : Double, val selectedDay : Int) : LeftToSpendAction()
    }

    data class UiModel(
        val loading: Boolean,
        val transactions : List<ModelTransaction>?,
        val graphInfo: GraphInfo?,
        val sum : Double?,
        val selectedDay: Int?
    )

    /**
     * Holds the same fields as OtherInfo, kept as graph state within UiModel.
     */
    data class GraphInfo(
        val monthTitle: String,
        val dailySpending: List<DataEntry>,
        val dailyAverages: List<DataEntry>,
        val leftOver: Double,
        val spent: Double,
        val income : Double,
        val max : Double,
        val hasOverSpent : Boolean

    )

    /**
     * A destination is named either by a year and month or by a transaction id.
     */
    sealed class SpendingTarget {
        data class MonthlySpending(val year: Int, val month: Int) : SpendingTarget()
        data class Transaction(val transactionId: String) : SpendingTarget()
    }
}
