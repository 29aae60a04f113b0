/*
 * Builds the display strings and view-id pairs for a transfer confirmation screen, all computed
 * once in init from the transfer, the savings plan and the recurring flag. The transfer type
 * decides both the button text and which pair of views shows the source and which the destination.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.DateHelper
import com.dalsavo.model.Savings
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.model.VerifiedAccount
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class ConfirmTransferUiModel(
        private val context: Context,
        val transfer: TransferInfo,
        val savings: Savings,
        val selectedAccount: VerifiedAccount?,
        private val isRecurringTransfer: Boolean) {

    val buttonText: String
    val amount: Double
    val frequencyText: String
    val dateText: String
    var dateLabel: String
        private set
    val sourceViewIds: Pair<Int, Int>
    val destinationViewIds: Pair<Int, Int>

    init {
        // DEPOSIT is lowercased and capitalized to "Deposit", then appended after the confirm
        // text.
        buttonText = "${context.getString(R.string.button_confirm)} ${transfer.type.name.toLowerCase().capitalize()}"

        amount = transfer.amount

        val frequency = savings.frequency
        // Uses dayOfWeek when set, otherwise dayOfMonth; when neither is set, the period label
        // gets 1.
        val frequencyDetails = savings.dayOfWeek ?: savings.dayOfMonth
        frequencyText = context.getString(
                R.string.text_savings_frequency_full,
                savings.amount,
                DateHelper.periodLabel(frequency, frequencyDetails ?: 1))

        dateText = when {
            // Recurring transfers show today's date; one-time transfers show their own date, or
            // the today text when that date is today.
            isRecurringTransfer -> DateTimeFormat.forPattern("MMMM dd, yyyy").print(DateTime())
            else -> transfer.transfer_date.formatDateLabel(context)
        }

        dateLabel = context.getString(when {
            isRecurringTransfer -> R.string.text_savings_as_of_field
            else -> R.string.text_savings_date
        })

        // A withdrawal swaps the pairs, so its source fills the to views and its destination fills
        // the from views.
        sourceViewIds = when (transfer.type) {
            TransferType.DEPOSIT -> R.id.tv_from to R.id.tv_from_balance
            TransferType.WITHDRAWAL -> R.id.tv_to to R.id.tv_to_balance
        }

        destinationViewIds = when (transfer.type) {
            TransferType.DEPOSIT -> R.id.tv_to to R.id.tv_to_balance
            TransferType.WITHDRAWAL -> R.id.tv_from to R.id.tv_from_balance
        }
    }
}
