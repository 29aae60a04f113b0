/*
 * Shows the summary screen for a submitted savings transfer or recurring deposit, once the view
 * model's verified accounts, savings and account status have all emitted. Each combined emission
 * marks the transfer info as a deposit if the deposit argument is set, picks the account to show
 * and binds the summary. It then records a screen analytics event and swaps the cancel and submit
 * buttons for done. The done button sends its event with the analyticsMap that trackScreen filled,
 * so it relies on at least one emission having arrived. An error in the combined stream backs out
 * of the screen.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setBackgroundColor
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.viewmodels.AccountStatus
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.Savings
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.model.VerifiedAccount
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.Flowable
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings_confirm_transfer.*

@FragmentWithArgs
class SavingsConfirmFragment : ClarityBaseFragment() {

    // Filled by the app component in initialize(); onViewCreated needs it to build viewModel.
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory
    internal lateinit var viewModel: SavingsViewModel
    lateinit var analyticsMap: HashMap<String, Any>

    // Optional argument, false by default; true selects the recurring-deposit events and builds
    // the analytics from the Savings schedule instead of the one-off transfer.
    @Arg(required = false)
    var deposit: Boolean = false

    override fun getContainerView(): View {
        return view_root
    }

    override fun getLayoutResId() = R.layout.fragment_savings_confirm_transfer

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        super.onViewCreated(view, savedInstance)
        view_root.setBackgroundColor(context, R.color.savings_submitted_background)

        // accounts, savings and status arrive together as a triplet (value0, value1, value2)
        Flowable.combineLatest(viewModel.getVerifiedAccounts(), viewModel.getSavings(), viewModel.getSavingsStatus(), com.pacoworks.rxtuples2.RxTuples.toTriplet())
                .subscribe({
                    val transferInfo = viewModel.getTransferInfo()
                    // Only ever sets true, so a false argument leaves whatever isDeposit the
                    // stored transfer info already holds.
                    if (deposit) {
                        transferInfo.isDeposit = true
                    }

                    // the account chosen for the transfer, else the configured one, else the savings account
                    var verifiedAccount: VerifiedAccount? = null
                    // The first account whose identifier equals the chosen id wins; if none match,
                    // verifiedAccount stays null and the summary is bound without one. Example:
                    // account_id null and config selectedAccount "A" picks account "A", even when
                    // the savings account identifier differs.
                    for (account in it.value0) {
                        val accountIdentifier = account.identifier
                        val selected =
                                transferInfo.account_id
                                        ?: viewModel.getRegistrationInfo().config.selectedAccount
                                        ?: it.value1.accountIdentifier

                        if (accountIdentifier == selected) {
                            verifiedAccount = account
                            break
                        }
                    }

                    transferView.bindTransferSummary(transferInfo, it.value1, verifiedAccount, deposit)
                    transferView.setDarkMode(transferInfo.type)

                    // Runs on every combined emission, so analyticsMap is rebuilt and a screen
                    // event is sent each time any of the three sources emits.
                    trackScreen(it.value1, it.value2, transferInfo)

                    button_cancel.setGone()
                    button_submit.setGone()
                    button_done.setVisible()
                }, {
                    // Any error in the three sources leaves the screen rather than showing a
                    // partial summary.
                    activity.onBackPressed()
                })
                .addTo(disposables)

        // The deposit argument is checked before the transfer type, so a recurring setup always
        // sends the recurring event even if the type is DEPOSIT.
        button_done.setOnClickListener {
            val trackingEvent =
                    if (deposit) {
                        SavingsAnalytics.factory.recurringDoneEvent()
                    } else {
                        when (viewModel.getTransferInfo().type) {
                            TransferType.DEPOSIT -> SavingsAnalytics.factory.depositDoneEvent()
                            else -> SavingsAnalytics.factory.transferDoneEvent()
                        }
                    }
            analytics.trackEvent(trackingEvent, analyticsMap)

            (activity as SavingsNavigator).showSavingsFragment(viewModel.getTransferInfo().isDeposit
                    || deposit)
        }
    }

    // For the recurring flow the amount comes from savings and the frequency uses dayOfWeek, else
    // dayOfMonth, else 0; for example, a weekly saving with dayOfWeek 3 reports 3. Otherwise the
    // amount and date come from transferInfo, plus the status for DEPOSIT transfers or a balance
    // entry comparing the amount with available_balance for other types. The matching screen event
    // is then sent with the map it stores in analyticsMap.
    fun trackScreen(savings: Savings, savingsStatus: AccountStatus, transferInfo: TransferInfo) {
        analyticsMap =
                if (deposit) {
                    SavingsAnalytics.factory.buildParams(
                            Pair(SavingsAnalytics.factory.amountKey(), savings.amount.toString()),
                            SavingsAnalytics.factory.statusEntry(savingsStatus),
                            Pair(SavingsAnalytics.factory.frequencyKey(),
                                 SavingsAnalytics.factory.frequencyValue(
                                         savings.frequency,
                                         savings.dayOfWeek ?: savings.dayOfMonth ?: 0
                                 ))
                    )
                } else {
                    SavingsAnalytics.factory.buildParams(
                            Pair(SavingsAnalytics.factory.amountKey(), transferInfo.amount.toString()),
                            Pair(SavingsAnalytics.factory.dateKey(), transferInfo.transfer_date),
                            when (transferInfo.type) {
                                TransferType.DEPOSIT -> SavingsAnalytics.factory.statusEntry(savingsStatus)
                                else -> SavingsAnalytics.factory.balanceEntry(
                                        transferInfo.amount,
                                        savings.available_balance
                                )
                            }
                    )
                }

        val trackingEvent =
                if (deposit) {
                    SavingsAnalytics.factory.recurringScreenEvent()
                } else {
                    when (transferInfo.type) {
                        TransferType.DEPOSIT -> SavingsAnalytics.factory.depositScreenEvent()
                        else -> SavingsAnalytics.factory.transferScreenEvent()
                    }
                }
        analytics.trackEvent(trackingEvent, analyticsMap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
