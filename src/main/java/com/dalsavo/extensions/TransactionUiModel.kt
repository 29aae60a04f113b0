/*
 * Maps a transaction to the row model a list displays, taking the icon and colours from its
 * category.
 */
package com.dalsavo.extensions

import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.rows.TransactionRowUiModel

fun ModelTransaction.toUiModel(): TransactionRowUiModel {
    return TransactionRowUiModel(
            identifier, name, amount, category.icon, logoUrl, category.colors, isExcluded
    )
}
