package com.symevel.claritydemo.extensions

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * crossinline is needed because the lambda runs inside the anonymous controller, not directly.
 */
inline fun EpoxyRecyclerView.withModels(crossinline buildModelsCallback: EpoxyController.() -> Unit) {
    // simply attach your controller to RecyclerView
    setControllerAndBuildModels(object : EpoxyController() {
        override fun buildModels() {
            // forward the call to your method
            buildModelsCallback()
        }
    })
}
