/*
 * Builds the left-to-spend screen list from one UiModel, in order: an optional chart model, an
 * optional daily total row, then one row per transaction. Fixed string ids and transaction
 * identifiers give Epoxy stable keys to diff models between rebuilds. One listener serves both
 * transaction row clicks and the chart's history callbacks.
 */
package com.dalsavo.ui.lts

import com.airbnb.epoxy.TypedEpoxyController
import com.dalsavo.containers.feed.pieChartAndLTS.dailyTotalRow
import com.dalsavo.extensions.toUiModel
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.transactionRow
import com.dalsavo.ui.feed.lts.model.LeftToSpendModel
import com.dalsavo.ui.feed.lts.model.leftToSpendModel
import com.github.mikephil.charting.data.Entry

class LeftToSpendEpoxyController(val listener: Listener) : TypedEpoxyController<LeftToSpendContract.UiModel>() {

    override fun buildModels(data: LeftToSpendContract.UiModel) {
        // The chart is added only when graphInfo is non-null; each daily point becomes a chart
        // Entry with dayOfMonth as x and the amount as a float y.
        data.graphInfo?.let { graphInfo ->
            leftToSpendModel {
                id(LEFT_TO_SPEND)
                hasOverSpent(graphInfo.hasOverSpent)
                monthTitle(graphInfo.monthTitle)
                dailyAveragesEntries(graphInfo.dailyAverages.map { Entry(it.dayOfMonth, it.amount.toFloat()) })
                dailySpendingEntries(graphInfo.dailySpending.map { Entry(it.dayOfMonth, it.amount.toFloat()) })
                leftOver(graphInfo.leftOver)
                income(graphInfo.income)
                spent(graphInfo.spent)
                max(graphInfo.max)
                listener(this@LeftToSpendEpoxyController.listener)
                clickable(true)
            }
        }

        // The row needs both the sum and the selected day, so it is skipped if either is null.
        if (data.sum != null && data.selectedDay != null) {
            dailyTotalRow(data.sum, data.selectedDay) {
                id(DAILY_TOTAL_ROW)
            }
        }

        // A null transaction list yields no rows; each row is keyed by its identifier, which Epoxy
        // expects to be unique among models.
        data.transactions?.forEach { transaction ->
            transactionRow {
                id(transaction.identifier)
                transactionRowUiModel(transaction.toUiModel())
                rowListener(listener)
            }
        }
    }

    companion object {
        const val LEFT_TO_SPEND = "LEFT_TO_SPEND"
        const val DAILY_TOTAL_ROW = "DAILY_TOTAL_ROW"
    }

    /**
     * Merges both callback types so one object can be handed to the chart model and every
     * transaction row.
     */
    interface Listener : RowClickListener, LeftToSpendModel.HistoryListener
}
