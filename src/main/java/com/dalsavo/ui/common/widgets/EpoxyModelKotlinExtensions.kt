package com.dalsavo.ui.common.widgets

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a TextRowModel_ in an EpoxyController and adds it to the controller.
 */
inline fun EpoxyController.textRow(modelInitializer: TextRowModel_.() -> Unit) {
    TextRowModel_().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.textRowModel2(modelInitializer: TextRowModel_.() -> Unit) {
    textRow(modelInitializer)
}
