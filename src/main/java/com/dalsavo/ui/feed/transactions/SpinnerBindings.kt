/*
 * Attaches a SpinnerItemAdapter over the given items to a Spinner. Also maps a ModelTransaction to
 * the row data shown in the transactions list.
 */
package com.dalsavo.ui.feed.transactions

import android.widget.Spinner
import com.dalsavo.model.transactions.ModelTransaction

/**
 * Extension functions that bind [SpinnerItem]s to a [Spinner].
 */
fun Spinner.bindSpinner(spinnerItems: Array<out SpinnerItem>) {
    setSpinnerAdapter(spinnerItems)
}

private fun <R : SpinnerItem> Spinner.setSpinnerAdapter(spinnerItems: Array<out R>) {
    adapter = SpinnerItemAdapter(spinnerItems)
}


/**
 * A null logo URL or icon becomes an empty string, but category.colors must be non-null or the !!
 * throws.
 */
fun ModelTransaction.toUiModel() = FeedTransactionItemUiModel(
    id = identifier,
    name = detailedName,
    amount = amount,
    logoUrl = logoUrl.orEmpty(),
    icon = category.icon.orEmpty(),
    categoryColors = category.colors!!.toList(),
    isExcluded = isExcluded
)
