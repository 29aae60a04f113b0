package com.dalsavo.ui.common.rows

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a TransactionRowModel in an EpoxyController and adds it to the controller.
 */
inline fun EpoxyController.transactionRow(modelInitializer: TransactionRowModel.() -> Unit) {
    TransactionRowModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.transactionRowModel(modelInitializer: TransactionRowModel.() -> Unit) {
    transactionRow(modelInitializer)
}
