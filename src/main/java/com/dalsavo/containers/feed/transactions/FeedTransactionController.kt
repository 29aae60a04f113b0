/*
 * Turns a list of feed transaction UI models into Epoxy item models. TypedEpoxyController calls
 * buildModels with the list given to setData, so each new list rebuilds the whole set of items.
 */
package com.dalsavo.containers.feed.transactions

import com.airbnb.epoxy.TypedEpoxyController
import com.dalsavo.ui.feed.transactions.FeedTransactionItemUiModel
import com.dalsavo.ui.feed.item.model.NoTransactionsItem
import com.dalsavo.ui.feed.item.model.TransactionsItem

/**
 * Epoxy controller adding model for feed transactions
 */
class FeedTransactionController : TypedEpoxyController<List<FeedTransactionItemUiModel>>() {

    override fun buildModels(data: List<FeedTransactionItemUiModel>) {
        // An empty list yields one NoTransactionsItem with fixed text instead of a blank list.
        if (data.isEmpty()) {
            NoTransactionsItem()
                    .withText("no transactions")
                    .also { (it as NoTransactionsItem).addTo(this) }
        } else {
            // One TransactionsItem per element, in list order, with the element's id passed to
            // withText.
            data.forEach {
                TransactionsItem()
                        .withText(it.id)
                        .withModel(it)
                        .also { model -> (model as TransactionsItem).addTo(this) }
            }
        }
    }

}
