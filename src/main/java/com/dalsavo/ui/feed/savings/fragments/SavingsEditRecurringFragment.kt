/*
 * Drives the screen for creating or editing a recurring savings deposit, binding a
 * SavingsViewModel's savings, verified accounts and account status into savingsForm and the
 * buttons around it. The three view-model streams are combined into one Flowable. onCreate takes
 * its first value to build the base analytics map and log a viewed event, while onViewCreated
 * rebinds the views and reseeds pending analytics on every value. Form listeners update the form,
 * recompute button state through applyContainerState, log change events and record the chosen
 * values in pendingAnalytics. The agree, cancel and discard buttons then submit the form config
 * through the view model, hand it to the registration flow or restore the bound state, with
 * getAnalyticsWithDefaults filling blank values before events are sent.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.SnakeCase
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.util.viewSpToPx
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.extensions.linkify
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.Savings
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.model.networking.ModelError
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.AccountSelectionListener
import com.dalsavo.ui.feed.savings.widgets.DalsaVoSavingsForm
import com.dalsavo.ui.feed.savings.widgets.DoubleSelectionListener
import com.dalsavo.ui.feed.savings.widgets.IdSelectionListener
import com.dalsavo.ui.feed.savings.widgets.StringIntSelectionListener
import com.crashlytics.android.Crashlytics
import com.pacoworks.rxtuples2.RxTuples
import io.reactivex.Flowable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings_edit_recurrring.*
import org.javatuples.Triplet

class SavingsEditRecurringFragment : ClarityBaseFragment() {

    @Inject internal lateinit var viewModelFactory: SavingsViewModel.Factory
    internal lateinit var viewModel: SavingsViewModel

    /**
     * Base event properties, built once in onCreate from the exists-and-active flag and the
     * account status. Listeners add their own keys, send an event, then remove those keys so the
     * map returns to this base set.
     */
    lateinit var tempAnalyticsMap: HashMap<String, Any?>
    private lateinit var savings: Savings
    private lateinit var verifiedAccounts: List<VerifiedAccount>
    private lateinit var savingsStatus: AccountStatus
    /**
     * combineLatest emits only after each of the three sources has emitted once, and again
     * whenever any of them emits.
     */
    private lateinit var combinedFlowable: Flowable<Triplet<Savings, List<VerifiedAccount>, AccountStatus>>

    /**
     * Values sent with submit events. populateAnalyticsMap seeds them and the listeners overwrite
     * them with the user's choices. getAnalyticsWithDefaults returns this same map, not a copy.
     */
    val pendingAnalytics: HashMap<String, Any?> = HashMap()

    private val typeChangedListener = (object : IdSelectionListener() {
        override fun onIdSelected(type: String) {
            // The type is read before updateSavingsType so that a new savings can report which
            // type it was switched from.
            val currentType = savingsForm.config.selectedType
            savingsForm.updateSavingsType(type)
            iv_savings_icon.setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(type).icon)
            // Button state is recomputed on every pick, but analytics are recorded only when the
            // form reports a difference from the loaded savings.
            val hasChanges = savingsForm.hasChanges(savings)
            applyContainerState(hasChanges)
            if (hasChanges) {
                pendingAnalytics[SavingsAnalytics.typeKey()] = SnakeCase.toSnakeCase(type)
                // Existing savings report their stored type as the previous value; new ones report
                // the form's type before this pick. Either stays null when there is none.
                tempAnalyticsMap[SavingsAnalytics.previousTypeKey()] =
                        if (savings.exists()) savings.type?.let { SnakeCase.toSnakeCase(it) } else currentType?.let { SnakeCase.toSnakeCase(it) }
                tempAnalyticsMap[SavingsAnalytics.typeKey()] = SnakeCase.toSnakeCase(type)
                analytics.trackEvent(SavingsAnalytics.typeChangedEvent(), tempAnalyticsMap)
                // Removing the per-event keys keeps them out of later events that share
                // tempAnalyticsMap.
                tempAnalyticsMap.remove(SavingsAnalytics.previousTypeKey())
                tempAnalyticsMap.remove(SavingsAnalytics.typeKey())
            }
        }
    })

    private val monetaryValueListener = (object : DoubleSelectionListener() {
        override fun onAmountSelected(value: Double) {
            // Read before updateMonetaryValue. If a new savings form held 25.0 and 50.0 is picked,
            // the event carries previous "25.0" and new "50.0", and pendingAnalytics records
            // "50.0".
            val currentAmount = savingsForm.config.selectedMonetaryValue.toString()
            savingsForm.updateMonetaryValue(value)
            val hasChanges = savingsForm.hasChanges(savings)
            applyContainerState(hasChanges)
            if (hasChanges) {
                pendingAnalytics[SavingsAnalytics.amountKey()] = value.toString()
                tempAnalyticsMap[SavingsAnalytics.previousAmountKey()] =
                        if (savings.exists()) savings.amount.toString() else currentAmount

                tempAnalyticsMap[SavingsAnalytics.newAmountKey()] = value.toString()
                analytics.trackEvent(SavingsAnalytics.amountChangedEvent(), tempAnalyticsMap)
                tempAnalyticsMap.remove(SavingsAnalytics.previousAmountKey())
                tempAnalyticsMap.remove(SavingsAnalytics.newAmountKey())
            }
        }

        // Logs the amount shown when custom amount entry is opened, then opens the dialog; the
        // form value is not changed here.
        override fun onTextSelected() {
            val currentAmount = savingsForm.config.selectedMonetaryValue.toString()
            tempAnalyticsMap[SavingsAnalytics.currentAmountKey()] = if (savings.exists()) savings.amount.toString() else currentAmount
            analytics.trackEvent(SavingsAnalytics.amountTextEvent(), tempAnalyticsMap)
            tempAnalyticsMap.remove(SavingsAnalytics.currentAmountKey())
            savingsForm.showCustomAmountDialog()
        }
    })

    private val accountChangedListener = (object : AccountSelectionListener() {
        override fun onIdSelected(identifier: String) {
            savingsForm.updateAccount(identifier, savings.forwardWithEnablingMultipleAccounts())
            val hasChanges = savingsForm.hasChanges(savings)
            applyContainerState(hasChanges)
            if (hasChanges) {
                // This event sends only the base keys of tempAnalyticsMap; no account value is
                // added to it or to pendingAnalytics.
                analytics.trackEvent(
                    SavingsAnalytics.accountChangedEvent(),
                    tempAnalyticsMap
                )
            }
        }
    })

    private val frequencyChangedListener = (object : StringIntSelectionListener() {
        override fun onValueSelected(frequency: String, dayOfPeriod: Int) {
            // Frequency and day are captured before updateSchedule so that a new savings can
            // report its previous schedule.
            val currentFrequency = savingsForm.config.selectedScheduleFrequency
            val currentDayOfPeriod = savingsForm.config.selectedScheduleDay
            savingsForm.updateSchedule(frequency, dayOfPeriod)
            val hasChanges = savingsForm.hasChanges(savings)
            applyContainerState(hasChanges)
            if (hasChanges) {
                pendingAnalytics[SavingsAnalytics.pendingScheduleKey()] = SavingsAnalytics.scheduleValue(frequency, dayOfPeriod)
                tempAnalyticsMap[SavingsAnalytics.scheduleKey()] =
                        if (savings.exists()) {
                            // For stored savings, the previous schedule's day is dayOfWeek when
                            // set, otherwise dayOfMonth.
                            SavingsAnalytics.scheduleValue(savings.frequency, savings.dayOfWeek ?: savings.dayOfMonth)
                        } else {
                            SavingsAnalytics.scheduleValue(currentFrequency, currentDayOfPeriod)
                        }
                tempAnalyticsMap[SavingsAnalytics.pendingScheduleKey()] = SavingsAnalytics.scheduleValue(frequency, dayOfPeriod)
                analytics.trackEvent(
                    SavingsAnalytics.scheduleChangedEvent(),
                    tempAnalyticsMap
                )
                tempAnalyticsMap.remove(SavingsAnalytics.scheduleKey())
                tempAnalyticsMap.remove(SavingsAnalytics.pendingScheduleKey())
            }
        }
    })

    override fun getContainerView(): View {
        return rl_frag_sav_edit_recurr
    }

    /**
     * Fills viewModelFactory. onCreate reads it, so injection must already have happened by then.
     */
    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        // The same combined stream is subscribed to twice: once here for first-view analytics, and
        // once per view in onViewCreated.
        combinedFlowable = Flowable.combineLatest(
            viewModel.getSavings(), viewModel.getVerifiedAccounts(), viewModel.getSavingsStatus(),
            RxTuples.toTriplet()
        )
        // take(1) limits the viewed event and the tempAnalyticsMap setup to the first combined
        // value, so later emissions do not rebuild the base map. Errors here are only logged, by
        // AnalyticsErrorHandler.
        combinedFlowable.take(1)
            .subscribe({
                savings = it.value0
                verifiedAccounts = it.value1
                savingsStatus = it.value2
                tempAnalyticsMap = SavingsAnalytics.analyticsMapOf(
                    SavingsAnalytics.existsActivePair(savings.exists() && savings.isActive),
                    SavingsAnalytics.statusPair(savingsStatus)
                )
                val event = if (savings.exists()) SavingsAnalytics.viewedExistingEvent() else SavingsAnalytics.viewedNewEvent()
                analytics.trackEvent(event, tempAnalyticsMap)
            }, AnalyticsErrorHandler).addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission rebinds the views and reseeds pendingAnalytics, which blanks any amount
        // or schedule choices recorded since. Both calls read tempAnalyticsMap, so the onCreate
        // subscription must already have assigned it.
        combinedFlowable
            .subscribe({
                savings = it.value0
                verifiedAccounts = it.value1
                savingsStatus = it.value2
                bindViewsForStatus()
                populateAnalyticsMap()
            }, { error: Throwable ->
                Crashlytics.log("edit screen:$error")
                // A failed stream leaves nothing to bind, so the error is logged and the screen is
                // left with a back press.
                activity.onBackPressed()
            }).addTo(disposables)

        button_cancel.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.cancelEvent())
            val cancelDialog = MaterialDialog.Builder(context)
                .title(getString(R.string.text_savings_cancel_recurring_deposit) + "?")
                .content(R.string.text_savings_cancel_transfer_dialog)
                .negativeText(R.string.button_cancel)
                .positiveText(R.string.button_confirm)
                .negativeColor(ContextCompat.getColor(context, R.color.clarity_dark_blue))
                .onNegative(DismissDialogListener)
                .onPositive { _, _ ->
                    analytics.trackEvent(SavingsAnalytics.confirmCancelEvent())
                    // Confirming the cancel submits the current form config with isActive false,
                    // which trackEvent reports as the pending or pending-failed event.
                    updateSavings(false)
                }.build()
            // The dialog is built before it is shown so its title view can be resized first; the
            // size is set in pixels from viewSpToPx(6f).
            val titleView = cancelDialog.findViewById(R.id.md_title) as TextView
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.viewSpToPx(6f))
            cancelDialog.show()
        }

        ic_help.setOnClickListener {
            analytics.trackEvent(if (savings.exists()) SavingsAnalytics.helpEvent() else SavingsAnalytics.helpEvent())
            val dialog = MaterialDialog.Builder(context)
                .build()
            // Only an OPEN account gets the existing-savings help text; every other status gets
            // the new-savings text.
            val helpResId = if (savingsStatus == AccountStatus.OPEN) R.string.text_savings_help_existing else R.string.text_savings_help_new
            dialog.linkify(context, helpResId, R.string.button_ok, SavingsAnalytics.helpUrl(), analytics)
        }

        button_agree.setOnClickListener {
            // NEW hands the form config to the registration info and moves on to the KYC step
            // without submitting. OPEN submits the config as active. Any other status does
            // nothing.
            when (savingsStatus) {
                AccountStatus.NEW -> {
                    analytics.trackEvent(SavingsAnalytics.createSavingsEvent(), getAnalyticsWithDefaults())
                    viewModel.getRegistrationInfo().config = savingsForm.config
                    val navigator = (activity as SavingsNavigator)
                    navigator.showKycFragment()
                }
                AccountStatus.OPEN -> {
                    analytics.trackEvent(SavingsAnalytics.updateSavingsEvent(), getAnalyticsWithDefaults())
                    updateSavings(true)
                }
                else -> {
                }
            }
        }

        button_discard.setOnClickListener {
            // OPEN rebinds the stored savings, throwing away form edits. NEW clears the
            // registration and returns to the new-savings screen. Any other status does nothing.
            when (savingsStatus) {
                AccountStatus.OPEN -> {
                    analytics.trackEvent(SavingsAnalytics.discardEvent())
                    bindViewsForStatus()
                    button_discard.setGone()
                }
                AccountStatus.NEW -> {
                    viewModel.resetRegistration()
                    analytics.trackEvent(SavingsAnalytics.discardNewEvent())
                    val navigator = (activity as SavingsNavigator)
                    navigator.showNewSavingsFragment()
                }
                else -> {
                }
            }
        }

        // The form's selection events reach the listener objects above, which read savings and
        // tempAnalyticsMap as set by the combined stream.
        savingsForm.monetaryValueChangedListener = monetaryValueListener
        savingsForm.accountChangedListener = accountChangedListener
        savingsForm.frequencyChangedListener = frequencyChangedListener
        savingsForm.typeChangedListener = typeChangedListener

        setHtmlTextWithLink(tv_disclosure, R.string.text_savings_consent_transfer_new_paused, SavingsAnalytics.helpUrl())
    }

    /**
     * All three buttons are disabled so that no second submit, cancel or discard can start while
     * loading is shown.
     */
    override fun showLoading() {
        super.showLoading()
        loadingView.show()
        button_agree.isEnabled = false
        button_cancel.isEnabled = false
        button_discard.isEnabled = false
    }

    /**
     * Re-enables all three buttons, including agree regardless of form state. The failure path
     * calls bindViewsForStatus afterwards to recompute agree.
     */
    override fun hideLoading() {
        super.hideLoading()
        loadingView.hide()
        button_agree.isEnabled = true
        button_cancel.isEnabled = true
        button_discard.isEnabled = true
    }

    /**
     * Resets the views from the loaded data rather than the form. OPEN binds the stored savings,
     * enabling agree only for inactive savings and showing cancel only for active ones. NEW
     * rebinds the registration config and enables agree only once an account is selected. Other
     * statuses set only the edit label and icon.
     */
    private fun bindViewsForStatus() {
        tv_edit.setVisibleOrGone(savings.isActive)
        iv_icon.setVisibleOrGone(!savings.isActive)
        when (savingsStatus) {
            AccountStatus.OPEN -> {
                savingsForm.bindSavings(savings, verifiedAccounts, tempAnalyticsMap)
                button_cancel.setVisibleOrGone(savings.isActive)
                button_agree.isEnabled = !savings.isActive
                tv_disclosure.setVisibleOrGone(!savings.isActive)
                savingsForm.setTodayDate(!savings.isActive)
                button_discard.setGone()
                iv_savings_icon.setImageResource(R.drawable.ic_savings_coin)
            }
            AccountStatus.NEW -> {
                tv_disclosure.setGone()
                button_discard.setVisible()
                button_agree.text = getString(R.string.button_continue)
                button_discard.text = getString(R.string.email_interstitial_later)
                savingsForm.bindConfig(viewModel.getRegistrationInfo().config, verifiedAccounts, tempAnalyticsMap)
                iv_savings_icon.setImageResource(DalsaVoSavingsForm.getSavingsTypeInfo(
                    viewModel.getRegistrationInfo().config.selectedType).icon)
                button_agree.isEnabled = savingsForm.config.selectedAccount != null
            }
            else -> {
            }
        }
    }

    /**
     * For existing savings, a change enables agree, hides cancel, and shows discard, the
     * disclosure and today's date. No change falls back to bindViewsForStatus to restore the
     * stored layout. For new savings, agree depends only on an account being selected.
     */
    private fun applyContainerState(hasChanges: Boolean) {
        if (savings.exists()) {
            button_agree.isEnabled = hasChanges
            if (!hasChanges) bindViewsForStatus() else {
                button_cancel.setVisibleOrGone(!hasChanges)
                button_discard.setVisibleOrGone(hasChanges)
                savingsForm.setTodayDate(hasChanges)
                tv_disclosure.setVisibleOrGone(hasChanges)
            }
        } else {
            button_agree.isEnabled = savingsForm.config.selectedAccount != null
        }
    }

    /**
     * The analytics map is fetched before submission, so events report the values pending at that
     * moment. Because it is pendingAnalytics itself, an error code written on failure stays in
     * that map.
     */
    private fun updateSavings(isActive: Boolean) {
        showLoading()
        val analyticsMap = getAnalyticsWithDefaults()
        viewModel.submitSavingsConfig(savingsForm.config, isActive)
            .subscribe(
                {
                    hideLoading()
                    trackEvent(isActive, false, analyticsMap)
                },
                { throwable: Throwable ->
                    hideLoading()
                    val modelError = ModelError.from(context, throwable)
                    analyticsMap[SavingsAnalytics.errorCodeKey()] = modelError.code.toLowerCase()
                    trackEvent(isActive, true, analyticsMap)
                    showError(throwable, null)
                    // Rebinding after a failure resets the views to the loaded state and
                    // recalculates agree after hideLoading enabled it.
                    bindViewsForStatus()
                }).addTo(disposables)
    }

    /**
     * Copies the base keys, then records the initial amount and schedule from the stored savings
     * or, for a new one, from the form. The pending amount and schedule are blanked so
     * getAnalyticsWithDefaults can tell they were never chosen.
     */
    private fun populateAnalyticsMap() {
        pendingAnalytics.putAll(tempAnalyticsMap)
        pendingAnalytics[SavingsAnalytics.initialAmountKey()] = if (savings.exists()) savings.amount.toString() else savingsForm.config.selectedMonetaryValue.toString()
        pendingAnalytics[SavingsAnalytics.amountKey()] = ""
        pendingAnalytics[SavingsAnalytics.scheduleKey()] = if (savings.exists()) {
            // Weekly schedules use dayOfWeek; every other frequency uses dayOfMonth.
            SavingsAnalytics.scheduleValue(savings.frequency, when (savings.frequency) {
                "WEEKLY" -> savings.dayOfWeek
                else -> savings.dayOfMonth
            })
        } else {
            SavingsAnalytics.scheduleValue(savingsForm.config.selectedScheduleFrequency, savingsForm.config.selectedScheduleDay)
        }
        pendingAnalytics[SavingsAnalytics.pendingScheduleKey()] = ""
    }

    /**
     * Blank pending values fall back to the initial ones: an amount of "" with an initial amount
     * of "25.0" becomes "25.0", and a blank pending schedule takes the schedule value. The String
     * casts require populateAnalyticsMap to have run first.
     */
    fun getAnalyticsWithDefaults(): HashMap<String, Any?> {
        val amount = pendingAnalytics[SavingsAnalytics.amountKey()] as String
        if (amount.isEmpty()) pendingAnalytics[SavingsAnalytics.amountKey()] = pendingAnalytics[SavingsAnalytics.initialAmountKey()] as String
        val pendingSchedule = pendingAnalytics[SavingsAnalytics.pendingScheduleKey()] as String
        if (pendingSchedule.isEmpty()) pendingAnalytics[SavingsAnalytics.pendingScheduleKey()] = pendingAnalytics[
                SavingsAnalytics.scheduleKey()] as String
        return pendingAnalytics
    }

    /**
     * A submit with isActive true reports created when the loaded savings are inactive and updated
     * when they are active. isActive false, which comes from the cancel dialog, reports pending.
     * isFailure selects the failed variant of each.
     */
    private fun trackEvent(isActive: Boolean, isFailure: Boolean, analyticsMap: HashMap<String, Any?>) {
        val event = if (isActive) {
            if (!savings.isActive) {
                if (!isFailure) SavingsAnalytics.createdEvent() else SavingsAnalytics.createFailedEvent()
            } else {
                if (!isFailure) SavingsAnalytics.updatedEvent() else SavingsAnalytics.updateFailedEvent()
            }
        } else {
            if (!isFailure) SavingsAnalytics.pendingEvent() else SavingsAnalytics.pendingFailedEvent()
        }
        analytics.trackEvent(event, analyticsMap)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_savings_edit_recurrring
    }
}
