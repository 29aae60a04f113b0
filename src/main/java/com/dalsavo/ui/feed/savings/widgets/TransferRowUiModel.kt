/*
 * Immutable display values for one transfer row; TransferRowModel reads seqNum, amountDouble and
 * typeString.
 */
package com.dalsavo.ui.feed.savings.widgets

import com.dalsavo.model.TransferFrequency

data class TransferRowUiModel(
        val seqNum: String,
        val amountDouble: Double,
        val typeString: String,
        val dateString: String,
        val transferFrequency: TransferFrequency,
        val frequency: String,
        val isDeposit: Boolean
)
