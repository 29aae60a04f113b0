package com.dalsavo.ui.feed.historical.holders

import com.airbnb.epoxy.EpoxyController

/**
 * Adds one big month card to the controller, in the builder form the spending card calls it.
 */
inline fun EpoxyController.bigMonthly(modelInitializer: BigMonthlyModel.() -> Unit) {
    BigMonthlyModel().apply(modelInitializer).addTo(this)
}
