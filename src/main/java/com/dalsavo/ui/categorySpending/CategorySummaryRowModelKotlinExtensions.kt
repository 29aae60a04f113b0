package com.dalsavo.ui.categorySpending

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a category header row (CategorySummaryRowModel) in an EpoxyController and adds it.
 */
inline fun EpoxyController.categoryHeader(modelInitializer: CategorySummaryRowModel.() -> Unit) {
    CategorySummaryRowModel().apply(modelInitializer).addTo(this)
}
