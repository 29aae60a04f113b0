package com.dalsavo.ui.feed.lts.model

import com.airbnb.epoxy.EpoxyController

/**
 * Adds one left-to-spend chart model to the controller, in the builder form the left-to-spend
 * screen calls it.
 */
inline fun EpoxyController.leftToSpendModel(modelInitializer: LeftToSpendModel_.() -> Unit) {
    LeftToSpendModel_().apply(modelInitializer).addTo(this)
}
