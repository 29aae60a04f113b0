/*
 * Supplies the savings screens with analytics event names and with property pairs or maps. Most
 * outer event names come from event(), which adds the savings_ prefix, while the nested
 * SavingsEvents writes its names out in full with the same prefix. The property helpers build a
 * HashMap from pairs, and many functions only forward to another, so callers use different names
 * but get equal strings or maps. The vals are computed once when the object initializes, while the
 * functions build their string on every call.
 */
package com.dalsavo.ui.feed.savings

import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.ui.feed.savings.widgets.TransferRowUiModel

/**
 * Event names and property maps that the savings screens send to AnalyticsTracker. The screens
 * reach it as SavingsAnalytics, SavingsAnalytics.factory, .events, .eventFactory and
 * SavingsAnalytics.SavingsEvents; all of them are this one object.
 */
object SavingsAnalytics {

    val factory: SavingsAnalytics get() = this
    val events: SavingsAnalytics get() = this
    val eventFactory: SavingsAnalytics get() = this

    /**
     * Every name built here has the form savings_<name>, so event("start") returns savings_start.
     */
    private fun event(name: String) = "savings_$name"

    // Property maps

    @JvmStatic
    fun properties(vararg entries: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*entries)

    /**
     * Like its siblings it wraps hashMapOf, which inserts pairs in order, so a repeated key keeps
     * the last value; the variants differ only in whether values may be null.
     */
    fun analyticsMapOf(vararg entries: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*entries)

    fun buildParams(vararg entries: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*entries)

    fun buildMap(vararg entries: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*entries)

    fun buildProperties(vararg entries: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*entries)

    fun propertiesOf(vararg entries: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*entries)

    /**
     * Takes a list, such as the one savingsParams returns, and spreads it into the same kind of
     * map.
     */
    fun toMap(entries: List<Pair<String, Any>>): HashMap<String, Any> = hashMapOf(*entries.toTypedArray())

    fun eventParams(vararg entries: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*entries)

    /**
     * Because of the safe call, a null goal yields goal paired with null, not the text "null".
     */
    fun goalParam(goal: Any?): Pair<String, Any?> = "goal" to goal?.toString()

    /**
     * The key is account_status and the value is the enum constant's name in lower case;
     * accountStatusPair builds the same pair with a non-null value type.
     */
    fun statusProperty(status: AccountStatus): Pair<String, Any?> = statusKey() to status.name.toLowerCase()

    /**
     * Writes under the key existing, which differs from the existing_account text that
     * existingAccountKey returns.
     */
    fun flagProperty(flag: Boolean): Pair<String, Any?> = "existing" to flag

    fun flagPair(flag: Boolean): Pair<String, Any?> = flagProperty(flag)

    fun accountStatusPair(status: AccountStatus): Pair<String, Any> = statusKey() to status.name.toLowerCase()

    fun statusPair(status: AccountStatus): Pair<String, Any?> = accountStatusPair(status)

    fun statusEntry(status: AccountStatus): Pair<String, Any> = accountStatusPair(status)

    /**
     * recurring_active carries the Boolean itself, while recurringStatus maps the same flag to the
     * text active or paused under another key.
     */
    fun existsActivePair(active: Boolean): Pair<String, Any?> = "recurring_active" to active

    fun recurringStatus(active: Boolean): Pair<String, Any> = "recurring_status" to if (active) "active" else "paused"

    /** The transfer amount as a share of the available balance. */
    fun balanceEntry(amount: Double, balance: Double): Pair<String, Any> =
            "balance_share" to if (balance > 0.0) amount / balance else 0.0

    /**
     * Forwards to balanceEntry, which reports 0.0 for a zero, negative or NaN balance instead of
     * dividing; an amount of 25.0 over a balance of 100.0 gives 0.25.
     */
    fun balancePair(amount: Double, balance: Double): Pair<String, Any> = balanceEntry(amount, balance)

    fun frequencyValue(frequency: String?, day: Int?): String = scheduleValue(frequency, day)

    /**
     * Null parts are dropped before joining: ("WEEKLY", 15) gives weekly_15, (null, 15) gives 15,
     * and two nulls give an empty string.
     */
    fun scheduleValue(frequency: String?, day: Int?): String =
            listOfNotNull(frequency?.toLowerCase(), day?.toString()).joinToString("_")

    /**
     * Returns a list rather than a map, so it can be passed to toMap or spread into one of the
     * vararg builders.
     */
    fun savingsParams(configEmpty: Boolean, transferEmpty: Boolean): List<Pair<String, Any>> =
            listOf("recurring_empty" to configEmpty, "transfer_empty" to transferEmpty)

    fun toAnalyticsMap(row: TransferRowUiModel): HashMap<String, Any> = args(row)

    /**
     * Builds a four-entry row map. The amount is the Double's toString, so 12.5 becomes "12.5",
     * and the type and frequency texts are lower-cased.
     */
    fun args(row: TransferRowUiModel): HashMap<String, Any> = hashMapOf(
            amountKey() to row.amountDouble.toString(),
            dateKey() to row.dateString,
            typeKey() to row.typeString.toLowerCase(),
            frequencyKey() to row.frequency.toLowerCase()
    )

    // Property keys

    val savingsTypeKey = "savings_type"
    val monetaryValueKey = "monetary_value"
    /**
     * scheduleKey() below returns this val, so both give schedule.
     */
    val scheduleKey = "schedule"

    fun statusKey() = "account_status"
    fun amountKey() = "amount"
    fun dateKey() = "date"
    fun frequencyKey() = "frequency"
    fun typeKey() = "type"
    fun previousTypeKey() = "previous_type"
    fun previousAmountKey() = "previous_amount"
    fun newAmountKey() = "new_amount"
    fun currentAmountKey() = "current_amount"
    fun initialAmountKey() = "initial_amount"
    fun scheduleKey() = scheduleKey
    fun pendingScheduleKey() = "pending_schedule"
    /**
     * goalPropertyKey and goalValueKey return the same text, which is also the key goalParam uses.
     */
    fun goalPropertyKey() = "goal"
    fun goalValueKey() = "goal"
    fun itemPropertyKey() = "item"
    fun errorPropertyKey() = "error"
    /**
     * Same text as SavingsEvents.transferModalErrorStatus.
     */
    fun errorCodeKey() = "error_code"
    fun existingAccountKey() = "existing_account"

    // Events

    val savingsTypeTapped = event("type_tapped")
    /**
     * These vals are built once when the object initializes. An event name does not follow its
     * val's name, so monetaryValueTapped is savings_amount_tapped.
     */
    val monetaryValueTapped = event("amount_tapped")
    val scheduleTapped = event("schedule_tapped")
    val accountTapped = event("account_tapped")

    fun depositEvent() = event("tile_deposit")
    fun tileActionEvent() = event("tile_action")
    fun screenViewed() = event("screen_viewed")
    fun savingsScreenViewed() = event("new_screen_viewed")
    fun withdrawClicked() = event("withdraw_clicked")
    fun recurringButtonClicked() = event("recurring_clicked")
    fun makeOtdClicked() = event("deposit_clicked")
    fun makeOtdTapped() = event("new_deposit_tapped")
    fun startRtTapped() = event("new_recurring_tapped")
    fun pendingClicked() = event("pending_clicked")
    fun goalTapped() = event("goal_tapped")
    fun goalSelected() = event("goal_selected")
    fun goalUpdated() = event("goal_updated")
    fun goalUpdateFailed() = event("goal_update_failed")
    fun helpOpened() = event("help_opened")
    fun helpLink() = event("help_link")
    fun helpUrl() = event("help_url")
    fun helpEvent() = event("help_viewed")
    fun helpScreenViewed() = event("new_help_viewed")
    fun helpDismissed() = event("new_help_dismissed")
    fun ofacViewed() = event("ofac_viewed")
    fun termsEvent() = event("terms")
    fun consentViewed() = event("consent_viewed")
    fun consentError() = event("consent_error")
    fun recurringConsentUrl() = event("recurring_consent_link")
    fun startSavingsEvent() = event("start")
    /**
     * savingsStarted and appsFlyerSavingsStarted both return savings_started, so the two calls
     * cannot be told apart by name.
     */
    fun savingsStarted() = event("started")
    fun appsFlyerSavingsStarted() = event("started")

    /**
     * Each name in this group gets both prefixes, so typeChangedEvent returns
     * savings_recurring_type_changed.
     */
    fun typeChangedEvent() = event("recurring_type_changed")
    fun amountChangedEvent() = event("recurring_amount_changed")
    fun amountTextEvent() = event("recurring_amount_typed")
    fun accountChangedEvent() = event("recurring_account_changed")
    fun scheduleChangedEvent() = event("recurring_schedule_changed")
    fun viewedExistingEvent() = event("recurring_viewed_existing")
    fun viewedNewEvent() = event("recurring_viewed_new")
    fun cancelEvent() = event("recurring_cancel")
    fun confirmCancelEvent() = event("recurring_cancel_confirmed")
    fun createSavingsEvent() = event("recurring_create")
    fun updateSavingsEvent() = event("recurring_update")
    fun discardEvent() = event("recurring_discard")
    fun discardNewEvent() = event("recurring_discard_new")
    fun createdEvent() = event("recurring_created")
    fun createFailedEvent() = event("recurring_create_failed")
    fun updatedEvent() = event("recurring_updated")
    fun updateFailedEvent() = event("recurring_update_failed")
    fun pendingEvent() = event("recurring_pending")
    fun pendingFailedEvent() = event("recurring_pending_failed")

    fun depositFormEvent() = event("deposit_form_viewed")
    /**
     * The transfer-named functions build withdraw names, so transferFormEvent returns
     * savings_withdraw_form_viewed.
     */
    fun transferFormEvent() = event("withdraw_form_viewed")
    fun depositContinueEvent() = event("deposit_continue")
    fun transferContinueEvent() = event("withdraw_continue")
    fun laterEvent() = event("deposit_later")
    fun depositScreenEvent() = event("deposit_done_viewed")
    fun transferScreenEvent() = event("withdraw_done_viewed")
    fun recurringScreenEvent() = event("recurring_done_viewed")
    fun depositDoneEvent() = event("deposit_done")
    fun transferDoneEvent() = event("withdraw_done")
    fun recurringDoneEvent() = event("recurring_done")

    fun depositSubmitted() = event("deposit_submit_viewed")
    fun withdrawSubmitted() = event("withdraw_submit_viewed")
    fun depositConfirmed() = event("deposit_confirmed")
    fun withdrawConfirmed() = event("withdraw_confirmed")
    fun depositCancelled() = event("deposit_cancelled")
    fun withdrawCancelled() = event("withdraw_cancelled")
    fun depositTransferred() = event("deposit_transferred")
    fun withdrawTransferred() = event("withdraw_transferred")
    fun depositFailed() = event("deposit_failed")
    fun withdrawFailed() = event("withdraw_failed")

    /** Registration, decline, web login and pending-transfer events. */
    object SavingsEvents {
        // A compile-time constant equal to what errorCodeKey() returns.
        const val transferModalErrorStatus = "error_code"

        // Forwards to the outer args, so both produce the same row map.
        fun args(row: TransferRowUiModel): HashMap<String, Any> = SavingsAnalytics.args(row)
        fun propertiesOf(vararg entries: Pair<String, Any>): HashMap<String, Any> = hashMapOf(*entries)
        fun formsEmptyProperty(empty: Boolean): Pair<String, Any> = "forms_empty" to empty
        // True only when both inputs are true: (true, false) gives registration_empty paired with
        // false.
        fun registrationEmptyProperty(configEmpty: Boolean, transferEmpty: Boolean): Pair<String, Any> =
                "registration_empty" to (configEmpty && transferEmpty)
        fun hasMarcusFormsKey() = "has_marcus_forms"

        // These names are written out in full rather than built by event(), yet they carry the
        // same savings_ prefix.
        fun kycViewedEvent() = "savings_kyc_viewed"
        fun kycFinishClickedEvent() = "savings_kyc_finish_clicked"
        fun marcusLoginClickedEvent() = "savings_kyc_login_clicked"
        fun patriotActClickedEvent() = "savings_kyc_patriot_act_clicked"
        fun declineAppliedEvent() = "savings_decline_applied"
        fun declineNotAppliedEvent() = "savings_decline_not_applied"
        fun helpIconTapped() = "savings_transfer_help_tapped"
        fun helpDialogEvent() = "savings_transfer_help_link"
        fun oAuthStarted() = "savings_oauth_started"
        fun oAuthCompleted() = "savings_oauth_completed"
        fun viewScheduledTransactions() = "savings_scheduled_viewed"
        fun clickScheduledTransfersHelp() = "savings_scheduled_help_clicked"
        fun closeAutoSavingsHelpModal() = "savings_scheduled_help_closed"
        fun clickTransferDetails() = "savings_transfer_details_clicked"
        fun clickTransferCancel() = "savings_transfer_cancel_clicked"
        fun clickTransferCancelConfirm() = "savings_transfer_cancel_confirmed"
        fun viewPendingTransactionDetails() = "savings_pending_details_viewed"
        fun clickTransferDetailCancelButton() = "savings_pending_cancel_clicked"
        fun clickConfirmCancelTransferButton() = "savings_pending_cancel_confirmed"
        fun transferCanceled() = "savings_transfer_canceled"
        fun transferCancellationFailed() = "savings_transfer_cancel_failed"
    }
}
