/*
 * Presents a savings balance for the summary or detail view, and each property is computed again
 * on every read. The display state depends on the balance and the view kind, and it then picks the
 * description.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.Savings

data class SavingsUiModel(private val context: Context, private val savings: Savings, private val isDetailView: Boolean) {

    enum class DisplayState {
        DEFAULT,
        EMPTY
    }

    val displayState: DisplayState
        get() = if (savings.balance <= 0 && !isDetailView) DisplayState.EMPTY else DisplayState.DEFAULT

    val balance: Double
        get() = savings.balance

    val title: String
        get() = DalsaVoSavingsForm.getSavingsTypeInfo(savings.type).getTitle(context)

    val description: String
        get() = when (displayState) {
            // The detail view leaves out the title after the saved-for text.
            DisplayState.DEFAULT -> "${context.getString(R.string.savings_descriptions_saved_for)}${if (!isDetailView) " $title" else ""}"
            DisplayState.EMPTY -> context.getString(R.string.savings_description_empty_pending, title)
        }

    val pendingDepositText: String?
        get() = when {
            // Null for a zero or negative pending amount; otherwise the label followed by the
            // amount with cents.
            savings.pendingDepositAmount <= 0 -> null
            else -> "${context.getString(R.string.text_pending_deposit)} ${AppUtils.formatCurrencyWithCents(savings.pendingDepositAmount)}"
        }

    val pendingWithdrawalText: String?
        get() = when {
            savings.pendingWithdrawalAmount <= 0 -> null
            else -> "${context.getString(R.string.text_pending_withdrawal)} ${AppUtils.formatCurrencyWithCents(savings.pendingWithdrawalAmount)}"
        }
}
