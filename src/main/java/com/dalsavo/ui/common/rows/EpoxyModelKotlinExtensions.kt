package com.dalsavo.ui.common.rows

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a DividerModel in an EpoxyController and adds it to the controller.
 */
inline fun EpoxyController.divider(modelInitializer: DividerModel.() -> Unit) {
    DividerModel().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.dividerModel(modelInitializer: DividerModel.() -> Unit) {
    divider(modelInitializer)
}

inline fun EpoxyController.transactionDateRow(modelInitializer: TransactionDateRowModel.() -> Unit) {
    TransactionDateRowModel().apply(modelInitializer).addTo(this)
}
