/*
 * Shows a confirmation screen for a pending savings deposit or withdrawal, then submits it. Once
 * the view exists, the verified accounts, savings and savings status streams are combined. Each
 * emission binds the transfer summary, builds the disclosure text and the submit label, and
 * rebuilds the shared analytics map. The submit and cancel buttons track events with that map.
 * Submit calls submitTransfer, which sends the transfer info held by the view model and navigates
 * through the hosting activity, cast to SavingsNavigator. On failure it adds an error code to the
 * map and re-enables the buttons.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.text.UrlClickSpan
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.TransferType
import com.dalsavo.model.networking.ModelError
import com.dalsavo.ui.common.LoadingView
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.TransferView
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.intercom.android.sdk.commons.utilities.HtmlCompat
import io.reactivex.Flowable
import javax.inject.Inject

@FragmentWithArgs
class SavingsConfirmTransferFragment : ClarityBaseFragment() {
    /**
     * Filled by initialize through the app component; onViewCreated needs it before it can build
     * the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    internal lateinit var viewModel: SavingsViewModel

    override fun getContainerView(): View = view!!.findViewById<ConstraintLayout>(ViewIds.view_root)

    override fun getLayoutResId() = R.layout.fragment_savings_confirm_transfer

    /**
     * Holds the amount, the date, and either the account status or the balance; it is rebuilt on
     * each combined emission. The button handlers and submitTransfer read it, and submitTransfer's
     * error path writes an error code into it.
     */
    lateinit var analyticsMap: HashMap<String, Any?>

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so viewModel is already set for anything that runs
        // inside the base call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // combineLatest waits until all three streams have emitted once, then reruns the block
        // whenever any of them emits, using the newest values: value0 accounts, value1 savings,
        // value2 status.
        Flowable.combineLatest(viewModel.getVerifiedAccounts(),
                               viewModel.getSavings(),
                               viewModel.getSavingsStatus(),
                               com.pacoworks.rxtuples2.RxTuples.toTriplet())
                .subscribe({
                    // Picks the first verified account whose identifier equals the transfer's
                    // account_id; this is null when none matches, and setupDisclosure then
                    // receives null too.
                    val selectedVerifiedAccount =
                            it.value0.firstOrNull { account -> account.identifier == viewModel.getTransferInfo().account_id }

                    view!!.findViewById<TransferView>(ViewIds.transferView)
                            .bindTransferSummary(viewModel.getTransferInfo(), it.value1, selectedVerifiedAccount,
                                                 false)

                    // Rebuilt on every emission so the disclosure follows the latest account
                    // match.
                    setupDisclosure(selectedVerifiedAccount?.identifier)
                    val button = view!!.findViewById<Button>(ViewIds.button_submit)
                    // The label's format argument is the deposit word for DEPOSIT and the withdraw
                    // word for WITHDRAWAL.
                    button.text = getString(
                            R.string.button_savings_authorize_deposit,
                            viewModel.getTransferInfo().run {
                                when (type) {
                                    TransferType.DEPOSIT -> getString(R.string.text_savings_deposit)
                                    TransferType.WITHDRAWAL -> getString(
                                            R.string.savings_transaction_withdraw)
                                }
                            })
                    // The amount is stored as a string; for deposits the third pair carries the
                    // savings status, and for any other type it pairs the transfer amount with the
                    // available balance.
                    analyticsMap = SavingsAnalytics.events.buildMap(
                            Pair(SavingsAnalytics.events.amountKey(), viewModel.getTransferInfo().amount.toString()),
                            Pair(SavingsAnalytics.events.dateKey(), viewModel.getTransferInfo().transfer_date),
                            when (viewModel.getTransferInfo().type) {
                                TransferType.DEPOSIT -> SavingsAnalytics.events.accountStatusPair(it.value2)
                                else -> SavingsAnalytics.events.balancePair(viewModel.getTransferInfo().amount,
                                                                            it.value1.available_balance)
                            })
                    analytics.trackEvent(when (viewModel.getTransferInfo().type) {
                        TransferType.DEPOSIT -> SavingsAnalytics.events.depositSubmitted()
                        else -> SavingsAnalytics.events.withdrawSubmitted()
                    }, analyticsMap)
                }, {
                    // Any error from the combined streams leaves this screen through back
                    // navigation.
                    activity.onBackPressed()
                })
                .addTo(disposables)

        // Tracks the confirm event for the transfer type, then starts the submission.
        view!!.findViewById<Button>(ViewIds.button_submit).setOnClickListener {
            analytics.trackEvent(when (viewModel.getTransferInfo().type) {
                TransferType.DEPOSIT -> SavingsAnalytics.events.depositConfirmed()
                else -> SavingsAnalytics.events.withdrawConfirmed()
            }, analyticsMap)
            submitTransfer()
        }

        // Tracks the cancel event and returns to the default savings screen without submitting
        // anything.
        view!!.findViewById<Button>(ViewIds.button_cancel).setOnClickListener {
            analytics.trackEvent(when (viewModel.getTransferInfo().type) {
                TransferType.DEPOSIT -> SavingsAnalytics.events.depositCancelled()
                else -> SavingsAnalytics.events.withdrawCancelled()
            }, analyticsMap)
            (activity as SavingsNavigator).showDefaultSavingsFragment()
        }
    }

    /**
     * Disables the buttons, then submits the view model's current transfer info. Success tracks
     * the transferred event and opens the scheduled-transfer screen with false. Failure tracks the
     * failed event with an error code and opens the error screen.
     */
    fun submitTransfer() {
        showLoading()
        viewModel.submitTransfer(viewModel.getTransferInfo())
                .subscribe({
                               analytics.trackEvent(when (viewModel.getTransferInfo().type) {
                                   TransferType.DEPOSIT -> SavingsAnalytics.events.depositTransferred()
                                   else -> SavingsAnalytics.events.withdrawTransferred()
                               }, analyticsMap)

                               (activity as SavingsNavigator).showScheduledTransferFragment(false)
                           }, {
                               // Stored before the failure event is tracked so the code goes out
                               // with it; a null code is stored as null.
                               analyticsMap[SavingsAnalytics.events.errorCodeKey()] = ModelError.from(context, it).code?.toLowerCase()
                               analytics.trackEvent(when (viewModel.getTransferInfo().type) {
                                   TransferType.DEPOSIT -> SavingsAnalytics.events.depositFailed()
                                   else -> SavingsAnalytics.events.withdrawFailed()
                               }, analyticsMap)

                               (activity as SavingsNavigator).showErrorFragment(it)

                               // Only the failure path restores the buttons; on success the
                               // fragment navigates away while they stay disabled.
                               hideLoading()
                           })
                .addTo(disposables)
    }

    /**
     * Disabling both buttons while the request runs stops a second submit or a cancel mid-request.
     */
    override fun showLoading() {
        super.showLoading()
        view!!.findViewById<LoadingView>(ViewIds.loading_view).show()
        view!!.findViewById<Button>(ViewIds.button_submit).isEnabled = false
        view!!.findViewById<Button>(ViewIds.button_cancel).isEnabled = false
    }

    /**
     * Reverses showLoading, letting the user retry or cancel after a failure.
     */
    override fun hideLoading() {
        super.hideLoading()
        view!!.findViewById<LoadingView>(ViewIds.loading_view).hide()
        view!!.findViewById<Button>(ViewIds.button_submit).isEnabled = true
        view!!.findViewById<Button>(ViewIds.button_cancel).isEnabled = true
    }

    /**
     * Builds the disclosure: the formatted HTML content, a space, then a linked agreement label.
     * For deposits a joining word and a second linked terms label follow, and the ending is
     * cleared. For withdrawals the two extra strings stay empty, so the second span wraps no text,
     * and the withdraw ending closes the sentence.
     */
    fun setupDisclosure(accountId: String?) {
        var dalsaVoDisclosureKey: String = ""
        var fullDepositDisclosureKey: String = ""
        var depositDisclosureSpan: Any = 0

        var ending = getString(R.string.text_savings_withdraw_2)

        // Choosing the format string also sets the deposit-only pieces as a side effect.
        val formatKey = when (viewModel.getTransferInfo().type) {
            TransferType.DEPOSIT -> {
                fullDepositDisclosureKey = getString(R.string.text_savings_and)
                depositDisclosureSpan = (UrlClickSpan(context, "https://app.example/terms_previous/",
                                                      false,
                                                      SavingsAnalytics.events.termsEvent(),
                                                      analytics))
                dalsaVoDisclosureKey = getString(R.string.text_savings_cm_terms)
                ending = ""
                R.string.text_savings_deposit_disc_1
            }
            else -> {
                R.string.text_savings_withdraw_1
            }
        }

        // The format gets the transfer amount and the view model's disclosure for the account; a
        // null id is passed as an empty string, together with the deposit flag.
        val contentText = getString(formatKey, viewModel.getTransferInfo().amount,
                                    viewModel.getDisclosure(accountId ?: "",
                                                            viewModel.getTransferInfo().isDeposit))


        // Commas are removed from the agreement label before it is wrapped in its click span.
        val disclosureText: CharSequence = SpanTextBuilder()
                .appendCharSequence(HtmlCompat.fromHtml(contentText))
                .appendChar(' ')
                .openSpan(UrlClickSpan(
                        context,
                        "https://www.marcus.com/content/dam/mosaic/savings/pdf/Marcus_Deposit_Account_Agreement.pdf",
                        false,
                        SavingsAnalytics.events.termsEvent(),
                        analytics))
                .appendString(getString(R.string.text_savings_marcus_eft).replace(",", ""))
                .closeSpan()
                .appendString(fullDepositDisclosureKey)
                .openSpan(depositDisclosureSpan)
                .appendString(dalsaVoDisclosureKey)
                .closeSpan()
                .appendString(ending)
                .build()

        // The disclosure goes into a TextView inside TransferView through the base class's
        // setLinkText.
        setLinkText(view!!.findViewById<TransferView>(ViewIds.transferView)
                            .findViewById<TextView>(ViewIds.tv_disclosure_after_work),
                    disclosureText,
                    false,
                    0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
