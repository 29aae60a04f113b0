/*
 * Turns a pending savings transfer into fixed labels and values for display, with every string
 * resolved once in init from the context. The direction and frequency text depend on the deposit
 * flag and on the transfer's frequency kind.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import com.dalsavo.android.prod.R
import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TransferFrequency

data class PendingTransferUiModel(private val context: Context,
                                  private val savingsTransfer: SavingsTransfer) {

    val pendingLabel: String = context.getString(R.string.text_savings_pending_transfer)
    val dateLabel: String
    val frequencyLabel: String
    val fromLabel: String
    val toLabel: String
    val directionLabel: String

    val amount: Double = savingsTransfer.amount
    val startDate: String
    val fromAccountName: String
    val toAccountName: String
    val frequencyText: String

    init {
        dateLabel = context.getString(R.string.text_savings_date)
        frequencyLabel = context.getString(R.string.text_savings_frequency)
        fromLabel = context.getString(R.string.text_savings_from)
        toLabel = context.getString(R.string.text_savings_to)
        // Deposits get the deposit label; all other transfers get the withdraw label.
        directionLabel = when (savingsTransfer.isDeposit) {
            true -> context.getString(R.string.text_savings_deposit)
            false -> context.getString(R.string.savings_transaction_withdraw)
        }
        // Shows the today text when the start date is today, otherwise a long-form date.
        startDate = savingsTransfer.startDate.formatDateLabel(context)
        fromAccountName = savingsTransfer.fromAccountFullName
        toAccountName = savingsTransfer.toAccountFullName
        // ONCE shows as "Once"; recurring transfers reformat their own frequency string, so WEEKLY
        // becomes "Weekly".
        frequencyText = when (savingsTransfer.transferFrequency) {
            TransferFrequency.ONCE -> TransferFrequency.ONCE.name.toLowerCase().capitalize()
            TransferFrequency.RECURRING -> savingsTransfer.frequency.toLowerCase().capitalize()
        }
    }
}
