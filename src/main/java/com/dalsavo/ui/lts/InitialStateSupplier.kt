/*
 * Supplies the seed UiModel for the view-state scan, with loading set to true and every content
 * field null until a Transactions action arrives.
 */
package com.dalsavo.ui.lts

import com.dalsavo.ui.lts.LeftToSpendContract.UiModel
import java.util.concurrent.Callable

internal object InitialStateSupplier : Callable<UiModel> {
    override fun call(): UiModel {
        return createInitialState()
    }

    private fun createInitialState(): UiModel {
        return UiModel(loading = true,
                graphInfo = null,
                transactions = null,
                sum = null,
                selectedDay = null)
    }
}
