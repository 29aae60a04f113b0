/*
 * Wraps a TransferInfo with its Savings and verified accounts to supply what a transfer form
 * shows: a date label, a type label, view id pairs, an account row state, and balance and warning
 * texts. It writes into the shared TransferInfo, both the defaulted date at construction and
 * account_id whenever selectedAccount is set, so other holders of that object see these changes.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.content.Context
import com.dalsavo.android.prod.R
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.RemoteConfig.RemoteConfigKey
import com.dalsavo.model.Savings
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.model.VerifiedAccount
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

data class TransferUiModel(
        private val context: Context,
        val transferInfo: TransferInfo,
        val savings: Savings,
        val accounts: List<VerifiedAccount>
) {
    /**
     * Kotlin runs this block before the property initializers below, so formattedDate already sees
     * the defaulted yyyy-MM-dd date.
     */
    init {
        // An empty transfer date defaults to today.
        val date = if (transferInfo.transfer_date.isEmpty()) backendDateFmt.print(DateTime()) else transferInfo.transfer_date
        transferInfo.transfer_date = date
    }

    val formattedDate = transferInfo.transfer_date.formatDateLabel(context)
    private val amount = transferInfo.amount
    val typeLabel = context.getString(
            when (transferInfo.type) {
                TransferType.DEPOSIT -> R.string.text_savings_deposit
                TransferType.WITHDRAWAL -> R.string.button_withdraw
            }
    )

    /**
     * Setting this also stores the account's identifier in transferInfo, and setting null clears
     * it.
     */
    var selectedAccount: VerifiedAccount? = null
        set(account) {
            transferInfo.account_id = account?.identifier
            field = account
        }

    private var availableText: String = ""
    private var warningText: String = ""

    /**
     * Each pair holds a label view and its balance view; withdrawals swap the from and to pairs
     * relative to deposits.
     */
    val fromViewIds = when (transferInfo.type) {
        TransferType.DEPOSIT -> Pair(R.id.tv_from, R.id.tv_from_balance)
        TransferType.WITHDRAWAL -> Pair(R.id.tv_to, R.id.tv_to_balance)
    }

    val toViewIds = when (transferInfo.type) {
        TransferType.DEPOSIT -> Pair(R.id.tv_to, R.id.tv_to_balance)
        TransferType.WITHDRAWAL -> Pair(R.id.tv_from, R.id.tv_from_balance)
    }

    fun createAccountRow(): AccountRowFactory {
        // Branches are tried in order: a picker with a stored account_id yields
        // ChosenAccountState, whose account is null if that id is not in accounts; a picker
        // without one asks the question; with no picker, the account matching
        // savings.accountIdentifier, or else the first account, is preselected.
        return when {
            showsAccountPicker() && !transferInfo.account_id.isNullOrEmpty() -> {
                val account = accounts.firstOrNull { it.identifier == transferInfo.account_id }
                ChosenAccountState(account)
            }
            showsAccountPicker() -> {
                AccountQuestionState()
            }
            accounts.isNotEmpty() -> {
                val account = accounts.firstOrNull { it.identifier == savings.accountIdentifier } ?: accounts[0]
                SelectedAccountState(account)
            }
            else -> AccountQuestionState()
        }
    }

    fun getAvailableText() =
            when (transferInfo.type) {
                TransferType.DEPOSIT -> {
                    val thisLabelText = context.getString(
                            R.string.text_savings_available_deposit,
                            if (selectedAccount?.balance?.available != null) AVAILABLE else CURRENT)
                    thisLabelText.capitalize()
                }
                TransferType.WITHDRAWAL -> {
                    context.getString(R.string.text_savings_available_withdraw)
                }
            }

    fun getAvailableBalance() =
            when (transferInfo.type) {
                // Null when no account is selected or it has neither balance.
                TransferType.DEPOSIT -> selectedAccount?.balance?.available ?: selectedAccount?.balance?.current
                TransferType.WITHDRAWAL -> savings.available_balance
            }

    fun showsAccountPicker(): Boolean {
        // With exactly one account the picker never shows; otherwise it shows when savings does
        // not exist, has no account identifier, or the remote flag is true.
        return accounts.size != 1 && (!savings.exists() || savings.accountIdentifier.isNullOrEmpty() ||
                RemoteConfig.get(RemoteConfigKey.FEATURE_ENABLE_SAVINGS_MULTIPLE_ACCOUNTS) as Boolean)
    }

    fun getWarningText(): String {
        // Reuses the label text, so a label naming current warns about the current balance, and
        // any other label falls back to available.
        val differentiator = if (getAvailableText()
                        .toLowerCase()
                        .contains(CURRENT)) CURRENT else AVAILABLE
        return context.getString(R.string.text_savings_warning_exceed, differentiator)
    }

    companion object {
        private val backendDateFmt: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

        /**
         * Words placed into the label and warning strings and matched against the lowercased
         * label.
         */
        private var CURRENT = "current"
        private var AVAILABLE = "available"
    }
}
