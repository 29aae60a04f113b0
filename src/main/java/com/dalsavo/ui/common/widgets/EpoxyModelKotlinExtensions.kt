package com.dalsavo.ui.common.widgets

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a TextRowModel2 in an EpoxyController and adds it to the controller.
 */
inline fun EpoxyController.textRow(modelInitializer: TextRowModel2.() -> Unit) {
    TextRowModel2().apply(modelInitializer).addTo(this)
}

inline fun EpoxyController.textRowModel2(modelInitializer: TextRowModel2.() -> Unit) {
    textRow(modelInitializer)
}
