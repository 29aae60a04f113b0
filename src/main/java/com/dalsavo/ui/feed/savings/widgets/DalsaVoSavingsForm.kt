/*
 * A savings-plan form view that shows the chosen goal type, amount, schedule and funding account
 * on buttons, keeps those choices in `config`, and compares them with a `Savings` model.
 * `onFinishInflate` inflates the layout and wires each button to open a picker. A picker selection
 * is not applied here; it is passed to the matching listener, and the form changes only through
 * the `update*` methods. `bindSavings` and `bindConfig` fill the form and fall back to
 * `setDefaults` when there is no schedule or no type. Every method that writes to a view needs
 * `onFinishInflate` to have run first. The tap handlers share `analyticsMap`, which is the
 * caller's own map once bound.
 */
package com.dalsavo.ui.feed.savings.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.support.v4.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.MDButton
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.SnakeCase
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getStringRes
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setTextSizeRes
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.helpers.DateHelper
import com.dalsavo.helpers.FormFieldUtils
import com.dalsavo.helpers.IntentNavigator
import com.dalsavo.helpers.RemoteConfig
import com.dalsavo.helpers.validation.RequiredValidator
import com.dalsavo.helpers.markup.MarkupRenderer
import com.dalsavo.helpers.option.DisplayItem
import com.dalsavo.helpers.option.Displayable
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.model.Savings
import com.dalsavo.model.SavingsFormConfig
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.ui.common.picker.ListPickerDialog
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.views.DalsaVoCurrencyInput
import com.dalsavo.views.DalsaVoSchedulePicker
import com.dalsavo.views.DalsaVoTextInput
import java.math.BigDecimal
import kotlinx.android.synthetic.main.view_clarity_money_savings_form.view.*

class DalsaVoSavingsForm @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DalsaVoTextInput.OnTextChangeListener {

    companion object {

        /**
         * Goal type keys used as picker ids. `getSavingsTypeInfo` has no branch for `savingType`
         * or `otherType`, so both get the nest egg icon and title.
         */
        val babyType = "baby"
        val carType = "car"
        val weddingType = "wedding"
        val savingType = "saving"
        val rainyDayType = "rainyDay"
        val travelType = "travel"
        val houseType = "house"
        val otherType = "Other"

        /**
         * Preset amounts in ascending order. The last entry is also the maximum for the custom
         * amount.
         */
        val monetaryValues = doubleArrayOf(5.0, 10.0, 20.0, 50.0, 75.0, 100.0, 125.0, 150.0, 175.0, 200.0, 250.0, 300.0, 350.0, 400.0, 450.0, 500.0, 600.0, 700.0, 800.0, 900.0, 1000.0)

        /**
         * Null and unknown types fall through to the nest egg item. The item's id is always the
         * raw type passed in, so it can be null.
         */
        fun getSavingsTypeInfo(type: String?): DisplayItem {
            when (type) {
                carType -> return DisplayItem(R.drawable.savings_icon_car, type, R.string.clarity_savings_new_car)
                weddingType -> return DisplayItem(R.drawable.savings_icon_wedding, type, R.string.clarity_savings_wedding)
                rainyDayType -> return DisplayItem(R.drawable.savings_icon_rainy_day, type, R.string.clarity_savings_rainy_day)
                travelType -> return DisplayItem(R.drawable.savings_icon_travel, type, R.string.clarity_savings_trip)
                houseType -> return DisplayItem(R.drawable.savings_icon_house, type, R.string.clarity_savings_house)
                babyType -> return DisplayItem(R.drawable.savings_icon_baby, type, R.string.clarity_savings_baby)
                else -> return DisplayItem(R.drawable.savings_icon_nest_egg, type, R.string.clarity_savings_nest_egg)
            }

        }

        /**
         * Sets the order of the type picker. `otherType` is not offered here.
         */
        val savingsTypes = arrayOf(babyType, carType, weddingType, savingType, rainyDayType, travelType, houseType)

        /**
         * Returns seven items, in the order of `savingsTypes`.
         */
        fun getSavingsTypeItems(): List<Displayable> {
            val values = ArrayList<Displayable>()
            for (s in savingsTypes) {
                values.add(getSavingsTypeInfo(s))
            }
            return values
        }

        /**
         * Builds the amount picker list: first an entry whose id and title are both the
         * `otherType` string, then one entry per preset amount. Each preset's id is the Double and
         * its label is the formatted currency, so the list has 22 items.
         */
        fun getSavingsTypeInfos(): List<Displayable> {
            val values = ArrayList<Displayable>()
            values.add(DisplayItem(null, otherType, otherType))
            for (value in monetaryValues) {
                values.add(DisplayItem(null, value, AppUtils.formatCurrencyWithCents(value)))
            }
            return values
        }
    }

    // Set by the injection in `onFinishInflate`, so any tap handler that runs before that throws.
    lateinit var analyticsHelper: AnalyticsTracker
    // Kept so that `updateSchedule` and `onDetachedFromWindow` can dismiss the open schedule
    // dialog.
    internal var schedulePickerDialog: MaterialDialog? = null

    // Receives the amount picker's choice and the custom dialog's value. The form does not apply
    // either value itself.
    var monetaryValueChangedListener: DoubleSelectionListener? = null

    var accountChangedListener: AccountSelectionListener? = null

    var frequencyChangedListener: StringIntSelectionListener? = null

    var typeChangedListener: IdSelectionListener? = null

    // Current selections. `bindConfig` replaces the whole object with a usable caller config, held
    // by reference. Otherwise the `update*` methods change it field by field.
    var config = SavingsFormConfig()

    // `showAccountPicker` reads `exists()` on this model to choose the no-accounts wording and
    // buttons.
    var savings: Savings = Savings()

    private var verifiedAccounts: List<VerifiedAccount> = ArrayList<VerifiedAccount>()
    // Default analytics context until a bind method swaps in the caller's map. The map is not
    // copied, so the temporary keys added by the tap handlers appear in the caller's map.
    private var analyticsMap: HashMap<String, Any?> = SavingsAnalytics.analyticsMapOf(SavingsAnalytics.flagPair(false), SavingsAnalytics.accountStatusPair(AccountStatus.NEW))

    // Both are set only in `showCustomAmountDialog`. `onClarityTextChanged` reads both, so that
    // dialog must be built first.
    lateinit var amountView: DalsaVoCurrencyInput
    lateinit var buttonPositive: MDButton

    override fun onFinishInflate() {
        super.onFinishInflate()

        View.inflate(context, R.layout.view_clarity_money_savings_form, this)
        AppComponentProvider.getAppComponent(getContext()).inject(this)

        // The type key is added only for this event and removed after `show()`. This keeps it out
        // of later events such as the account tap.
        button_savings_type.setOnClickListener {
            // A null type is tracked as a null value.
            analyticsMap[SavingsAnalytics.savingsTypeKey] = config.selectedType?.let { SnakeCase.toSnakeCase(it) }
            analyticsHelper.trackEvent(SavingsAnalytics.savingsTypeTapped, analyticsMap)
            ListPickerDialog.createBuilder(context)
                .setItems(getSavingsTypeItems())
                .setHighlightEnabled(false)
                .setItemListener(typeChangedListener)
                .show()
            analyticsMap.remove(SavingsAnalytics.savingsTypeKey)
        }

        button_monetary_value.setOnClickListener {
            analyticsMap[SavingsAnalytics.monetaryValueKey] = config.selectedMonetaryValue.toString()
            analyticsHelper.trackEvent(SavingsAnalytics.monetaryValueTapped, analyticsMap)
            ListPickerDialog.createBuilder(context)
                .setItems(getSavingsTypeInfos())
                .setHighlightEnabled(true)
                .setItemListener(monetaryValueChangedListener)
                .show()
            analyticsMap.remove(SavingsAnalytics.monetaryValueKey)
        }

        button_savings_schedule.setOnClickListener {
            analyticsMap[SavingsAnalytics.scheduleKey] = SavingsAnalytics.scheduleValue(config.selectedScheduleFrequency, config.selectedScheduleDay)
            analyticsHelper.trackEvent(SavingsAnalytics.scheduleTapped, analyticsMap)
            // Stored so that a later `updateSchedule` can close it. The cast needs the layout's
            // root view to be a `DalsaVoSchedulePicker`.
            schedulePickerDialog = MaterialDialog.Builder(context)
                .customView(R.layout.view_clarity_money_schedule_picker, false)
                .show()
            (schedulePickerDialog?.customView as DalsaVoSchedulePicker).listener = frequencyChangedListener
            analyticsMap.remove(SavingsAnalytics.scheduleKey)
        }

        button_pick_an_account.setOnClickListener {
            // Tracks with the base map only; no extra key is added.
            analyticsHelper.trackEvent(SavingsAnalytics.accountTapped, analyticsMap)
            showAccountPicker()
        }
    }

    // Closes the schedule dialog first, so reporting a choice through this method also dismisses
    // the picker. The label then reads "every" plus the period built from frequency and day.
    @JvmName("updateSchedule")
    fun updateSchedule(frequency: String?, day: Int) {
        if (schedulePickerDialog != null) {
            schedulePickerDialog!!.dismiss()
        }
        schedulePickerDialog = null

        config.selectedScheduleFrequency = frequency
        config.selectedScheduleDay = day
        button_savings_schedule.text = getFormattedString(R.string.text_every, DateHelper.periodLabel(config.selectedScheduleFrequency, config.selectedScheduleDay))
    }

    @JvmName("updateSavingsType")
    fun updateSavingsType(type: String?) {
        config.selectedType = type
        val item = getSavingsTypeInfo(type)
        button_savings_type.text = item.getTitle(context)
    }

    @JvmName("updateMonetaryValue")
    fun updateMonetaryValue(value: Double) {
        config.selectedMonetaryValue = value

        button_monetary_value.text = AppUtils.formatCurrencyWithCents(config.selectedMonetaryValue)
    }

    // With no accounts, the button shows the question text. With exactly one account, the
    // selection is forced to that account whatever `accountIdentifier` is. With several accounts,
    // an unmatched id leaves the button text null while `config` keeps the id. Example: three
    // accounts with `forwarding` false and the flag off leaves the button inert but still shows
    // the chosen account.
    @JvmName("updateAccount")
    fun updateAccount(accountIdentifier: String?, forwarding: Boolean) {
        config.selectedAccount = accountIdentifier
        // The cast throws if the remote value is not a Boolean.
        val isMultipleAccountsEnabled = RemoteConfig.getValue(RemoteConfig.RemoteConfigKey.FEATURE_ENABLE_SAVINGS_MULTIPLE_ACCOUNTS) as Boolean
        if (!verifiedAccounts.isEmpty()) {
            // Removes the arrow, click listener and background so the button no longer opens the
            // picker. Later calls never put them back.
            if (verifiedAccounts.size <= 1 || (!forwarding && !isMultipleAccountsEnabled)) {
                button_pick_an_account.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                button_pick_an_account.setOnClickListener(null)
                button_pick_an_account.background = null
            }
            if (verifiedAccounts.size <= 1) {
                val account = findAccountByIdentifier(verifiedAccounts[0].identifier)
                config.selectedAccount = account?.identifier
                button_pick_an_account.text = account?.nameNumber
            } else {
                button_pick_an_account.text = if (accountIdentifier == null) getStringRes(R.string.text_savings_accounts_question) else findAccountByIdentifier(accountIdentifier)?.nameNumber
            }
        } else {
            button_pick_an_account.text = getStringRes(R.string.text_savings_accounts_question)
        }
    }

    // Frequency picks the day: WEEKLY uses `dayOfWeek`, MONTHLY uses `dayOfMonth` (null becomes
    // -1), and any other value uses 1.
    fun bindSavings(modelClaritySavings: Savings,
                    verifiedAccounts: List<VerifiedAccount>,
                    analyticsMap: HashMap<String, Any?>) {

        this.verifiedAccounts = verifiedAccounts
        this.analyticsMap = analyticsMap
        this.savings = modelClaritySavings
        var day: Int = -1
        if (AppUtils.equalsIgnoreCaseOrBothEmpty(modelClaritySavings.frequency, "WEEKLY")) {
            day = modelClaritySavings.dayOfWeek ?: -1
        } else if (AppUtils.equalsIgnoreCaseOrBothEmpty(modelClaritySavings.frequency, "MONTHLY")) {
            day = modelClaritySavings.dayOfMonth ?: -1
        } else {
            day = 1
        }

        val frequency = modelClaritySavings.frequency
        // With no frequency, defaults fill the form instead, so the model's amount and active
        // label are not shown. The defaulted type is then replaced by the model's type.
        if (frequency.isNullOrEmpty()) {
            setDefaults()
        } else {
            updateSchedule(frequency, day)
            updateMonetaryValue(modelClaritySavings.amount)
            setSavingsAccountExists(modelClaritySavings.isActive)
        }

        // `false` keeps the "as of" date hidden.
        setTodayDate(false)
        updateAccount(modelClaritySavings.accountIdentifier, modelClaritySavings.forwardWithEnablingMultipleAccounts())
        updateSavingsType(modelClaritySavings.type)

        // The type row stays hidden in this mode. `bindConfig` does not hide it.
        setGone(type_layout)
    }

    // Picker ids are account identifiers, passed to `accountChangedListener`. With no accounts,
    // the dialog's wording and negative label depend on whether the savings plan already exists.
    fun showAccountPicker() {
        if (verifiedAccounts.isNotEmpty()) {
            val values = ArrayList<DisplayItem>()
            for (item in verifiedAccounts) {
                values.add(DisplayItem(null, item.identifier, item.nameNumber))
            }
            ListPickerDialog.createBuilder(context)
                .setItems(values)
                .setHighlightEnabled(false)
                .setItemListener(accountChangedListener)
                .show()
        } else {
            MaterialDialog.Builder(context)
                .title(R.string.text_savings_no_verified_accounts_title)
                .content(MarkupRenderer.render(getStringRes(if (!savings.exists()) R.string.text_savings_no_verified_accounts_new_content else R.string.text_savings_no_verified_accounts_existing_content)))
                .apply {
                    if (!savings.exists())
                        negativeText(R.string.button_ok)
                    else
                        negativeText(R.string.button_cancel)
                }
                .positiveText(R.string.button_savings_link_an_account)
                .positiveColor(ContextCompat.getColor(context, R.color.clarity_dark_blue))
                .onNegative(DismissClickListener)
                .onPositive { _, _ -> IntentNavigator.startCoreInstitutions(context as Activity) }
                .show()
        }
    }

    // The date shown is the moment of the call, formatted from a Joda DateTime string. It is shown
    // or hidden by the flag.
    fun setTodayDate(enableDatePicker: Boolean) {
        tv_today_date.text = context.getString(R.string.text_savings_as_of, DateHelper.formatSlashDate(org.joda.time.DateTime().toString()))
        tv_today_date.setVisibleOrGone(enableDatePicker)
    }

    fun setSavingsAccountExists(setToSave: Boolean) {
        // `true` shows the "set to save" title and `false` shows the "want to save" title.
        text_action.text = getStringRes(if (setToSave) R.string.title_set_to_save else R.string.title_want_to_save)
    }

    // Closes any open schedule dialog when the view leaves its window.
    override fun onDetachedFromWindow() {
        if (schedulePickerDialog != null) {
            schedulePickerDialog!!.dismiss()
        }
        schedulePickerDialog = null
        super.onDetachedFromWindow()
    }

    // Called by `amountView` as its text listener. The Done button is enabled only while the
    // amount passes validation.
    override fun onClarityTextChanged() {
        buttonPositive.isEnabled = amountView.validate(true)
    }

    // A null config, or one with an empty type, counts as no config. The account is reset with
    // forwarding on, defaults are applied, and the existing `config` object stays in place.
    // Otherwise each field is replayed through the `update*` methods so that the labels match.
    fun bindConfig(savingsFormConfig: SavingsFormConfig?,
                   verifiedAccounts: List<VerifiedAccount>,
                   analyticsMap: HashMap<String, Any?>) {
        this.verifiedAccounts = verifiedAccounts
        this.analyticsMap = analyticsMap
        if (savingsFormConfig == null || savingsFormConfig.selectedType.isNullOrEmpty()) {
            updateAccount(null, true)
            setDefaults()
            return
        }
        config = savingsFormConfig
        updateMonetaryValue(config.selectedMonetaryValue)
        updateSchedule(config.selectedScheduleFrequency, config.selectedScheduleDay)
        updateSavingsType(config.selectedType)
        updateAccount(config.selectedAccount, true)
    }

    // The first preset amount, weekly on day 1, and the nest egg type.
    fun setDefaults() {
        updateMonetaryValue(5.0)
        updateSchedule("WEEKLY", 1)
        updateSavingsType(savingType)
    }

    // Any differing field makes the result true. Amount and account use exact equality, while
    // frequency and type go through `AppUtils.equalsIgnoreCaseOrBothEmpty`. The model's day is
    // chosen by `config`'s frequency. Example: config MONTHLY 15 against `dayOfMonth` 15 gives no
    // day change, but a null `dayOfMonth` becomes -1 and counts as a change.
    fun hasChanges(savings: Savings): Boolean {
        var hasChanges = savings.amount != config.selectedMonetaryValue
        if (!AppUtils.equalsIgnoreCaseOrBothEmpty(savings.frequency, config.selectedScheduleFrequency)) {
            hasChanges = true
        }
        val day = if (AppUtils.equalsIgnoreCaseOrBothEmpty(config.selectedScheduleFrequency, "WEEKLY")) (savings.dayOfWeek ?: -1) else (savings.dayOfMonth ?: -1)
        if (day != config.selectedScheduleDay) {
            hasChanges = true
        }
        if (!AppUtils.equalsIgnoreCaseOrBothEmpty(savings.type, config.selectedType)) {
            hasChanges = true
        }
        if (savings.accountIdentifier != config.selectedAccount) {
            hasChanges = true
        }
        return hasChanges
    }

    // Linear search that returns the first match, or null when there is no match or the list is
    // empty.
    private fun findAccountByIdentifier(accountIdentifier: String?): VerifiedAccount? {
        for (va in verifiedAccounts) {
            if (va.identifier == accountIdentifier)
                return va
        }

        return null
    }

    @SuppressLint("SetTextI18n")
    fun setDisplayOption(option: Int) {
        text_action.text = "I want to save"
        setGone(money_freq_layout)
        setGone(account_container)
    }

    fun showCustomAmountDialog() {
        // the largest preset amount is the upper limit of the custom amount
        val customValue = monetaryValues[monetaryValues.size - 1]
        // Built rather than shown so that the title and input can be set up before `show()`. Done
        // forwards `amountView.value` to the listener and does not call `updateMonetaryValue`.
        val dialog = MaterialDialog.Builder(context)
                .title(getFormattedString(R.string.header_savings_custom_amount, customValue))
                .titleGravity(GravityEnum.CENTER)
                .titleColor(ContextCompat.getColor(context, R.color.clarity_blue))
                .customView(R.layout.dialog_custom_currency_input, true)
                .positiveText(R.string.dialog_button_done)
                .negativeText(R.string.dialog_button_cancel)
                .positiveColor(ContextCompat.getColor(context, R.color.clarity_dark_blue))
                .onPositive { _, _ -> monetaryValueChangedListener?.onAmountSelected(amountView.value) }
                .build()

        val title = dialog.findViewById(R.id.md_title) as TextView
        title.setTypeface(null, Typeface.NORMAL)
        title.setTextSizeRes(R.dimen.text_body)
        amountView = dialog.findViewById(R.id.view_amount) as DalsaVoCurrencyInput
        // Caps input at the largest preset. The MinMaxRange validator then decides what
        // `onClarityTextChanged` accepts.
        amountView.setMax(BigDecimal(customValue))
        amountView.setOnDalsaVoTextChangeListener(this)
        amountView.setValidator(RequiredValidator(FormFieldUtils.FormFieldType.MinMaxRange))
        buttonPositive = dialog.getActionButton(DialogAction.POSITIVE)
        // Stays disabled until the first valid edit, so Done cannot send an empty amount.
        buttonPositive.isEnabled = false
        dialog.show()
    }
}
