package com.dalsavo.containers.feed.transactions

import com.airbnb.epoxy.TypedEpoxyController
import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel
import com.dalsavo.ui.feed.item.model.NoTransactionsItem_
import com.dalsavo.ui.feed.item.model.TransactionsItem_

/**
 * Epoxy controller adding model for feed transactions
 */
class FeedTransactionController : TypedEpoxyController<List<FeedTransactionItemUiModel>>() {

    /**
     * Data is non-null here, so setting null data fails at this call.
     */
    override fun buildModels(data: List<FeedTransactionItemUiModel>) {
        // An empty list still shows one placeholder row rather than nothing.
        if (data.isEmpty()) {
            NoTransactionsItem_()
                    .withText("no transactions")
                    .addTo(this)
        } else {
            data.forEach {
                TransactionsItem_()
                        .withText(it.id)
                        .withModel(it)
                        .addTo(this)
            }
        }
    }

}
