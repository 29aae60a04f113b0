package com.dalsavo.ui.feed.lts.model

import com.airbnb.epoxy.EpoxyController

/**
 * Adds one left-to-spend chart model to the controller, in the builder form the left-to-spend
 * screen calls it.
 */
inline fun EpoxyController.leftToSpendModel(modelInitializer: LeftToSpendModel2.() -> Unit) {
    LeftToSpendModel2().apply(modelInitializer).addTo(this)
}
