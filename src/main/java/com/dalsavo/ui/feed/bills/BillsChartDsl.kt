package com.dalsavo.ui.feed.bills

import com.airbnb.epoxy.EpoxyController

/**
 * Adds one chart column model to the controller, in the builder form BillsChartView calls it.
 */
inline fun EpoxyController.billsChartColumn(modelInitializer: BillsChartColumnModel_.() -> Unit) {
    BillsChartColumnModel_().apply(modelInitializer).addTo(this)
}
