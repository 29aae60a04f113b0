package com.dalsavo.containers.feed.pieChartAndLTS

import com.airbnb.epoxy.EpoxyController

/**
 * Builds the daily total row for the given sum and day of the month and adds it to the controller.
 */
inline fun EpoxyController.dailyTotalRow(sum: Double, selectedDay: Int, modelInitializer: DailyTotalRowModel_.() -> Unit) {
    DailyTotalRowModel_(sum, selectedDay).apply(modelInitializer).addTo(this)
}
