/*
 * Turns a list of transfer rows into an Epoxy list, adding a date header row before each run of
 * neighbouring rows that share a date string, so the order of the input decides where headers
 * appear.
 */
package com.dalsavo.ui.feed.savings.fragments

import com.airbnb.epoxy.TypedEpoxyController
import com.dalsavo.ui.feed.savings.widgets.RowActionListener
import com.dalsavo.ui.feed.savings.widgets.TransferDateRowModel_
import com.dalsavo.ui.feed.savings.widgets.TransferRowModel_
import com.dalsavo.ui.feed.savings.widgets.TransferRowUiModel

class PendingTransferEpoxyController(val listener: RowActionListener) : TypedEpoxyController<List<TransferRowUiModel>>() {

    override fun buildModels(data: List<TransferRowUiModel>?) {
        // Seeded with a value no transfer date matches, so the first row always gets a date header
        var currentDate = System.nanoTime().toString()
        data?.forEach {
            // Only the previous row's date is compared, so dates A, A, B, A give three headers (A,
            // B, A), not two.
            if (currentDate != it.dateString) {
                TransferDateRowModel_()
                        .withId(it.dateString).withTime(it.dateString).addTo(this)
                currentDate = it.dateString
            }
            TransferRowModel_()
                    .withId(it.seqNum).withRowUiModel(it).withListener(listener).addTo(this)
        }
    }
}
