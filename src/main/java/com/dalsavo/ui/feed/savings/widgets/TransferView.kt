/*
 * Shows a savings transfer form inside a ScrollView, and can recast the same layout as a read-only
 * review, a pending scheduled transfer, or a dark-themed variant. In the editable path,
 * bindTransfer creates uiModel and assigns currentState. Each assignment runs applyState, which
 * picks one of three appliers by state type. Each applier stores the chosen account in uiModel and
 * calls refreshAmountInput, which ends in isAmountValid. uiModel is lateinit and only bindTransfer
 * sets it, so state changes, the date picker and isAmountValid must come after bindTransfer.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setInvisible
import com.dalsavo.core.util.setTextColor
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrInvisible
import com.dalsavo.core.util.viewDpToPx
import com.dalsavo.extensions.linkify
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.markup.MarkupRenderer
import com.dalsavo.helpers.option.DisplayItem
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.model.Savings
import com.dalsavo.model.SavingsTransfer
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.ui.common.picker.ItemSelectedListener
import com.dalsavo.ui.common.picker.ListPickerDialog
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.views.DalsaVoCurrency
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.view_savings_transfer.view.*

class TransferView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr) {

    // Prints dates as four-digit year, two-digit month and two-digit day joined by hyphens; the
    // date picker callback uses it to write transfer_date.
    val backendDateFmt = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd")

    // Delegates.observable does not call the observer for its initial value, so no state is
    // applied at construction, when uiModel is not yet set. The first real apply happens when
    // bindTransfer assigns currentState.
    var currentState: AccountRowFactory by Delegates.observable(AccountQuestionState() as AccountRowFactory) { prop, old, new ->
        applyState(new)
    }

    // Filled by the inject call in init; the help icon's click handler reads it.
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    // Assigned only in bindTransfer; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var uiModel: TransferUiModel

    // Chooses the help text (existing or new savings); it stays false until bindTransfer sets it
    // from savings.exists().
    private var existingSavings = false

    init {
        // attachToRoot is true, so the layout becomes this view's child, and the synthetic view
        // properties used below can resolve.
        LayoutInflater.from(context).inflate(R.layout.view_savings_transfer, this, true)

        // Injection must run before any click can reach analyticsHelper.
        AppComponentProvider.getAppComponent(context).inject(this)

        // Each tap logs an event, then shows a dialog with linkified help text. The text depends
        // on whether savings already exist at tap time.
        ic_help.setOnClickListener {
            analyticsHelper.trackEvent(SavingsAnalytics.SavingsEvents.helpIconTapped())
            val infoDialog = MaterialDialog.Builder(context).build()
            infoDialog.linkify(context, if (existingSavings) R.string.text_savings_help_existing else R.string.text_savings_help_new, R.string.button_ok, SavingsAnalytics.SavingsEvents.helpDialogEvent(), analyticsHelper)
        }
    }

    // Dispatches on the runtime type; an AccountRowFactory that is none of these three types
    // leaves the view unchanged.
    private fun applyState(newState: AccountRowFactory) {
        when (newState) {
            is AccountQuestionState -> applyInitialState(newState)
            is ChosenAccountState -> applyAccountPickerState(newState)
            is SelectedAccountState -> applyAccountSelectedState(newState)
        }
    }

    // Starts from the picker look with a null account, so isAmountValid returns false until an
    // account is chosen. The deposit hiding must follow this call, because refreshAmountInput
    // inside it makes both views visible again.
    private fun applyInitialState(newState: AccountQuestionState) {
        applyAccountPickerState(ChosenAccountState(null))
        if (uiModel.transferInfo.isDeposit) {
            tv_message.setInvisible()
            tv_available_currency.setInvisible()
        }

        // The first id in fromViewIds is the subtitle and the second is the title. Setting the
        // title text replaces the account details written by the picker state.
        val fromViewIdTitleView = findViewById<DalsaVoCurrency>(uiModel.fromViewIds.second)
        fromViewIdTitleView.text = getString(newState.titleResId)
    }

    // Used when an account is already fixed: it stores the account, styles the row in the
    // secondary colour and recomputes the available balance and validity.
    private fun applyAccountSelectedState(newState: SelectedAccountState) {
        uiModel.selectedAccount = newState.selectedAccount

        val fromViewIdSubtitleView = findViewById<TextView>(uiModel.fromViewIds.first)
        val fromViewIdTitleView = findViewById<DalsaVoCurrency>(uiModel.fromViewIds.second)

        // Adds right padding so the title text keeps clear of the row's end.
        fromViewIdTitleView.setPadding(0, 0, resources.getDimension(R.dimen.vertical_margin_huge).toInt(), 0)
        fromViewIdTitleView.setTextColor(context, R.color.savings_secondary_w)
        fromViewIdSubtitleView.setTextColor(context, R.color.savings_secondary_w)

        fromViewIdTitleView.appendAccountDetails(false, uiModel.selectedAccount?.name, uiModel.selectedAccount?.number)

        refreshAmountInput()
    }

    // Makes the source row tappable, with a down arrow and primary colours. The picker state can
    // hold a null account, which is how the initial state uses it.
    private fun applyAccountPickerState(newState: ChosenAccountState) {
        uiModel.selectedAccount = newState.chosenAccount

        val fromViewIdSubtitleView = findViewById<TextView>(uiModel.fromViewIds.first)
        val fromViewIdTitleView = findViewById<DalsaVoCurrency>(uiModel.fromViewIds.second)


        fromViewIdTitleView.appendAccountDetails(false, uiModel.selectedAccount?.name, uiModel.selectedAccount?.number)

        fromViewIdTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_savings_primary_w_24dp, 0)
        fromViewIdTitleView.setTextColor(context, R.color.savings_primary_w)
        fromViewIdSubtitleView.setTextColor(context, R.color.savings_primary_w)

        // Built again on every apply; the list is read from uiModel.accounts when tapped, not when
        // this listener is set.
        fromViewIdTitleView.setOnClickListener {
            if (uiModel.accounts.isNotEmpty()) {
                // Each account's identifier becomes the item id, so the selection can be mapped
                // back to the account.
                val items = uiModel.accounts.map { DisplayItem(null, it.identifier, it.nameNumber) }

                ListPickerDialog.createBuilder(context)
                    .setItems(items)
                    .setHighlightEnabled(false)
                    .setItemListener(object : ItemSelectedListener {
                        override fun onItemSelected(item: Displayable) {
                            // Takes the first account with a matching id; if none matches, first()
                            // throws NoSuchElementException.
                            val selectedItem = uiModel.accounts.filter { it.identifier == item.getId() }.first()
                            // Assigning currentState reapplies the view through the observer; the
                            // amount listener is then fired so the amount is checked against the
                            // new balance.
                            currentState = currentState.createRow(SavingsWidgetAction.ChooseAccount(selectedItem))

                            val listener = tv_amount_input.onDalsaVoTextChangedListener
                            listener?.onClarityTextChanged()
                        }
                    })
                    .show()
            } else {
                // With no accounts, offers to link one instead of the list. The negative button
                // text and body depend on whether savings exist.
                MaterialDialog.Builder(context)
                    .title(R.string.text_savings_no_verified_accounts_title)
                    .content(MarkupRenderer.render(getString(if (uiModel.savings.exists()) R.string.text_savings_no_verified_accounts_existing_content else R.string.text_savings_no_verified_accounts_new_content)))
                    .negativeText(if (uiModel.savings.exists()) R.string.button_cancel else R.string.button_ok)
                    .positiveText(R.string.button_savings_link_an_account)
                    .positiveColor(android.support.v4.content.ContextCompat.getColor(context, R.color.clarity_dark_blue))
                    .onNegative(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(d: MaterialDialog, w: DialogAction) {
                            d.dismiss()
                        }
                    })
                    .onPositive(object : MaterialDialog.SingleButtonCallback {
                        override fun onClick(d: MaterialDialog, w: DialogAction) {
                            // Casts context to Activity, so it throws ClassCastException if the
                            // view was built with a non-Activity context.
                            IntentNavigator.startCoreInstitutions(context as Activity)
                        }
                    })
                    .show()
            }
        }

        // Updates the available balance and the validity for the new account, which may be null.
        refreshAmountInput()
    }

    // Fills the destination row from uiModel.savings, using a fixed fallback name when displayName
    // is null and an empty number when displayNumber is null.
    private fun bindSavingsAccountView() {
        val toViewIdSubtitleView = findViewById<TextView>(uiModel.toViewIds.first)
        val toViewIdTitleView = findViewById<DalsaVoCurrency>(uiModel.toViewIds.second)

        toViewIdTitleView.appendAccountDetails(false, uiModel.savings.displayName ?: "Marcus Savings", uiModel.savings.displayNumber ?: "")
        // Converts 32dp to pixels by density, for example 64 px at density 2.
        toViewIdTitleView.setPadding(0, 0, (resources.displayMetrics.density * 32).toInt(), 0)
        toViewIdTitleView.setTextColor(context, R.color.savings_secondary_w)
        toViewIdSubtitleView.setTextColor(context, R.color.savings_secondary_w)
    }

    // Shows the formatted date. A tap opens a picker preset to the current transfer_date and
    // limited to the coming year.
    private fun bindDatePicker() {
        tv_date.text = uiModel.formattedDate
        date.setTextColor(context, R.color.savings_primary_w)
        tv_date.setTextColor(context, R.color.savings_primary_w)
        tv_date.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_savings_primary_w_24dp, 0)
        tv_date.setOnClickListener {
            val defaultCalendarValue = Calendar.getInstance()
            // transfer_date is parsed by the Joda DateTime constructor, so it must be a form Joda
            // accepts.
            defaultCalendarValue.time = org.joda.time.DateTime(uiModel.transferInfo.transfer_date).toDate()
            val calendar = Calendar.getInstance()
            val dpd = DatePickerDialog(context, R.style.SavingsDialogTheme, DatePickerDialog.OnDateSetListener { view, startYear, startMonthOfYear, startDayOfMonth ->
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, startYear)
                c.set(Calendar.MONTH, startMonthOfYear)
                c.set(Calendar.DAY_OF_MONTH, startDayOfMonth)
                // DatePicker months are zero-based
                val dateTime = org.joda.time.DateTime().withYear(view.year).withMonthOfYear(view.month + 1).withDayOfMonth(view.dayOfMonth)
                // Rewrites transfer_date in backend format, then refreshes the label from it, so
                // the label and the model stay in step.
                uiModel.transferInfo.transfer_date = backendDateFmt.print(dateTime)

                tv_date.text = uiModel.transferInfo.transfer_date.formatDateLabel(context)
            }, defaultCalendarValue.get(Calendar.YEAR), defaultCalendarValue.get(Calendar.MONTH), defaultCalendarValue.get(Calendar.DAY_OF_MONTH))
            // The minimum is the moment of the tap, so past days cannot be picked. The maximum
            // adds one year to that, for example day 10 month 4 becomes the same day a year later.
            dpd.datePicker.minDate = calendar.timeInMillis

            calendar.add(Calendar.YEAR, 1)
            dpd.datePicker.maxDate = calendar.timeInMillis
            dpd.show()
        }
    }

    // Shows the balance line, sets the amount maximum, then calls isAmountValid. That call may
    // swap the message to a warning and hide the currency again.
    private fun refreshAmountInput() {
        tv_message.setVisible()

        tv_message.text = uiModel.getAvailableText()
        tv_available_currency.setVisible()

        tv_available_currency.setMoneyValue(uiModel.getAvailableBalance())
        // A null available balance gives a maximum of zero.
        tv_amount_input.maximum = BigDecimal.valueOf(uiModel.getAvailableBalance() ?: 0.0)
        isAmountValid()
    }

    // Besides returning the result, this updates the message text and colour, and copies the typed
    // amount into transferInfo.
    fun isAmountValid(): Boolean {
        val isValid = tv_amount_input.isAmountInRange()

        if (!isValid) {
            tv_message.text = uiModel.getWarningText()
            tv_message.setTextColor(context, R.color.savings_warning)
            tv_available_currency.setInvisible()

        } else {
            tv_message.text = uiModel.getAvailableText()
            tv_message.setTextColor(context, R.color.savings_secondary_w)
            tv_available_currency.setVisible()
        }

        // Copied even when out of range, so transferInfo always holds the latest input.
        uiModel.transferInfo.amount = tv_amount_input.moneyValue

        // True only when the amount is in range, an account is chosen and the amount is above
        // zero. For example, an in-range 0 with an account still returns false.
        return isValid && uiModel.selectedAccount != null && uiModel.transferInfo.amount > 0
    }

    // The order matters: uiModel must exist before currentState is assigned, because the
    // observer's appliers read it.
    fun bindTransfer(transfer: TransferInfo, accounts: List<VerifiedAccount>, savings: Savings) {

        amount_layout.setGone()

        //1. Save View Model
        uiModel = TransferUiModel(context, transfer, savings, accounts)
        existingSavings = savings.exists()

        // A hint of 0.0 is set on the amount input.
        tv_amount_input.setHint(0.0)

        tv_action.text = uiModel.typeLabel

        //2. Bind the account row
        currentState = uiModel.createAccountRow()

        //3. Bind the savings account view
        bindSavingsAccountView()

        //4. Bind Date
        bindDatePicker()
    }

    // Turns the form into a review. It builds a separate ConfirmTransferUiModel, hides the input
    // and shows balances, and does not touch uiModel or currentState.
    fun bindTransferSummary(transferInfo: TransferInfo, marcusAccount: Savings, account: VerifiedAccount?, showAmountText: Boolean) {
        val model = ConfirmTransferUiModel(context, transferInfo, marcusAccount, account, showAmountText)

        //1. Adjust view for review page
        (tv_from_balance.layoutParams as RelativeLayout.LayoutParams).topMargin = viewDpToPx(37f).toInt()
        (tv_to_balance.layoutParams as RelativeLayout.LayoutParams).topMargin = viewDpToPx(37f).toInt()
        (tv_disclosure_after_work.layoutParams as LinearLayout.LayoutParams).topMargin = viewDpToPx(33f).toInt()

        input_view.setGone()
        divider3.setGone()
        
        //2. Change the color
        tv_amount.setTextColor(context, R.color.savings_primary_w)
        tv_from.setTextColor(context, R.color.savings_primary_w)
        tv_to.setTextColor(context, R.color.savings_primary_w)
        date.setTextColor(context, R.color.savings_primary_w)
        tv_date.setTextColor(context, R.color.savings_primary_w)
        tv_depositing.setTextColor(context, R.color.savings_primary_w)

        //3. Set text and labels
        tv_action.text = model.buttonText
        // let returns the destination title view, so its visibility can be set below.
        val savingValueView = model.destinationViewIds.let {
            val subtitleView = findViewById<TextView>(it.first)
            val titleView = findViewById<DalsaVoCurrency>(it.second)
            subtitleView.appendAccountDetails(true, model.savings.displayName ?: "", model.savings.displayNumber ?: "")
            titleView.setMoneyValue(model.savings.available_balance)
            titleView
        }

        model.sourceViewIds.let {
            val subtitleView = findViewById<TextView>(it.first)
            val titleView = findViewById<DalsaVoCurrency>(it.second)
            // Uses the available balance and falls back to the current balance when available is
            // null.
            titleView.setMoneyValue(model.selectedAccount?.balance?.available ?: model.selectedAccount?.balance?.current)
            subtitleView.appendAccountDetails(true, model.selectedAccount?.name, model.selectedAccount?.number)
        }

        // Shows the savings balance only for existing users. The showAmountText branch below then
        // hides it in every case.
        savingValueView.setVisibleOrInvisible(model.transfer.existingUser)

        if (showAmountText) {
            tv_amount.text = model.frequencyText
            savingValueView.setInvisible()
        } else {
            tv_amount.setMoneyValue(model.amount)
        }

        date.text = model.dateLabel
        tv_date.text = model.dateText
    }

    // Recolours for a dark background and states the transfer is scheduled, with the deposit or
    // withdraw wording chosen by type.
    fun setDarkMode(type: TransferType) {
        divider0.alpha = 0.24f
        divider1.alpha = 0.24f
        divider.alpha = 0.24f
        divider2.alpha = 0.24f

        ic_help.setGone()
        tv_disclosure_after_work.setGone()
        tv_date.setTextColor(Color.WHITE)

        tv_action.text  = getFormattedString(R.string.text_savings_transfer_scheduled, when(type) { TransferType.DEPOSIT -> getString(R.string.text_savings_deposit) ; TransferType.WITHDRAWAL -> getString(R.string.savings_transaction_withdraw) })
        tv_action.setTextColor(Color.WHITE)
        tv_amount.setTextColor(Color.WHITE)
        iv_icon.setImageResource(R.drawable.ic_marcus_white)
        tv_from.setTextColor(context, R.color.savings_primary_d)
        tv_to.setTextColor(context, R.color.savings_primary_d)
        tv_depositing.setTextColor(context, R.color.savings_primary_d)
        tv_from_balance.setTextColor(context, R.color.savings_green_d)
        tv_to_balance.setTextColor(context, R.color.savings_green_d)
        date.setTextColor(context, R.color.savings_primary_d)

        // Must come after the text is set: it colours the part after the blank line white.
        tv_from.setColorSpan()
        tv_to.setColorSpan()
    }

    // Shows a scheduled transfer from a PendingTransferUiModel, giving every divider 20dp margins
    // and hiding the input and disclosure.
    fun bindScheduledTransfer(savingsTransfer: SavingsTransfer) {
        val model = PendingTransferUiModel(context, savingsTransfer)

        (divider0.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        (divider.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        (divider1.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        (divider2.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        (divider3.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        (divider4.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = viewDpToPx(20f).toInt()
            bottomMargin = viewDpToPx(20f).toInt()
        }

        input_view.setGone()
        tv_disclosure_after_work.setGone()

        tv_layout.setVisible()

        tv_action.setTextColor(context, R.color.savings_primary_w)
        tv_depositing.setTextColor(context, R.color.savings_primary_w)
        tv_amount.setTextColor(context, R.color.savings_primary_w)
        tv_from_balance.setTextColor(context, R.color.savings_primary_w)
        tv_to_balance.setTextColor(context, R.color.savings_primary_w)
        tv_date.setTextColor(context, R.color.savings_primary_w)
        tv_from.setTextColor(context, R.color.savings_secondary_w)
        tv_to.setTextColor(context, R.color.savings_secondary_w)
        date.setTextColor(context, R.color.savings_secondary_w)

        // These views take content other than their names suggest: tv_from shows the date label,
        // tv_to the frequency label, date the from label, and tv_date the source account name.
        tv_action.text = model.pendingLabel
        tv_from.text = model.dateLabel
        tv_to.text = model.frequencyLabel
        date.text = model.fromLabel
        tv.text = model.toLabel
        tv_depositing.text = model.directionLabel
        tv_amount.setMoneyValue(model.amount)
        tv_date.text = model.fromAccountName
        tv_value.text = model.toAccountName
        tv_from_balance.setText(model.startDate)
        tv_to_balance.setText(model.frequencyText)
    }

    // Colours from the first character after the first blank line to the end. For "Label\n\nValue"
    // only "Value" turns white. It throws if there is no "\n\n" or nothing follows it, and the
    // cast needs Spannable text.
    private fun TextView.setColorSpan() {
        val secondPart = this.text.split("\n\n")[1]
        val firstChar = secondPart[0]

        (this.text as Spannable).setSpan(ForegroundColorSpan(Color.WHITE), this.text.indexOf(firstChar, this.text.indexOf("\n\n") + 2, ignoreCase = false), this.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
