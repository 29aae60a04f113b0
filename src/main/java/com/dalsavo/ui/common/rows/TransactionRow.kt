/*
 * Epoxy row that hands its TransactionRowUiModel to a TransactionView for display. A click
 * anywhere on the row reports the model's id to the RowClickListener.
 */
package com.dalsavo.ui.common.rows

import com.airbnb.epoxy.EpoxyAttribute
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.transactions.TransactionView

abstract class TransactionRow : BaseBinder<TransactionView>() {
    @EpoxyAttribute
    lateinit var transactionRowUiModel: TransactionRowUiModel

    @EpoxyAttribute
    lateinit var rowListener: RowClickListener

    override fun bind(view: TransactionView) {
        super.bind(view)
        view.bind(transactionRowUiModel)

        view.setOnClickListener {
            rowListener.onRowClicked(transactionRowUiModel.id)
        }
    }
}
