/*
 * Builds one TransactionRowModel per row UI model, keyed by the row id, with every row sharing the
 * listener passed to the constructor.
 */
package com.symevel.claritydemo.extensions

import com.airbnb.epoxy.TypedEpoxyController
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.TransactionRowModel
import com.dalsavo.ui.common.rows.TransactionRowUiModel

class TransactionsEpoxyController(val listener: RowClickListener) : TypedEpoxyController<List<TransactionRowUiModel>>() {

    override fun buildModels(data: List<TransactionRowUiModel>?) {
        // A null list adds no models, and rows keep the input order.
        data?.forEach { row ->
            TransactionRowModel()
                    .idText(row.id)
                    .transactionRowUiModel(row)
                    .rowListener(listener)
                    .addTo(this)
        }
    }

}
