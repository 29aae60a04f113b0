/*
 * Shows the form where the user enters a transfer or deposit amount in the savings flow. onCreate
 * clears the view model's stored transfer info. Once accounts, savings and status have all
 * emitted, the form is bound, the deposit flag and existing-user state are written into that
 * transfer info, and a form event seeds analyticsMap. Continue copies the form's transfer info
 * into the view model, reads it back for analytics, and goes to the info screen when savings exist
 * or the recurring screen otherwise. Later stores an empty TransferInfo and goes to the recurring
 * screen.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.util.setVisible
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.AppUtils
import com.dalsavo.model.Savings
import com.dalsavo.model.TransferInfo
import com.dalsavo.model.TransferType
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.views.DalsaVoTextInput
import com.crashlytics.android.Crashlytics
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import io.reactivex.Flowable
import java.util.HashMap
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_savings_transfer.*
import kotlinx.android.synthetic.main.view_transfer.view.*

@FragmentWithArgs
class SavingsTransferFragment : ClarityBaseFragment(), DalsaVoTextInput.OnTextChangeListener {

    @Inject
    internal lateinit var viewModelFactory: SavingsViewModel.Factory
    internal lateinit var viewModel: SavingsViewModel
    lateinit var analyticsMap: HashMap<String, Any>
    // Set by the first combined emission; the continue click reads it, so it relies on that
    // emission having arrived.
    lateinit var savings: Savings

    @Arg(required = false)
    var deposit: Boolean = false

    // Called by the amount input once onResume registers this fragment, keeping continue enabled
    // only while the amount is valid.
    override fun onClarityTextChanged() {
        button_continue.isEnabled = transferView.isAmountValid()
    }

    override fun initialize() {
        AppComponentProvider.getAppComponent(context).inject(this)
    }

    override fun getContainerView(): View? {
        return transferView
    }

    override fun getLayoutResId() = R.layout.fragment_savings_transfer

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
        // Runs once per fragment creation, before the stream below binds the form, so the form
        // starts from empty transfer info.
        viewModel.clearTransferInfo()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        // accounts, savings and status arrive together as a triplet (value0, value1, value2)
        Flowable.combineLatest(viewModel.getVerifiedAccounts(), viewModel.getSavings(), viewModel.getSavingsStatus(), com.pacoworks.rxtuples2.RxTuples.toTriplet())
                .subscribe({
                    this.savings = it.value1
                    viewModel.getTransferInfo().isDeposit = deposit
                    // Records whether a savings account already exists; the same check decides the
                    // Later button and where continue navigates.
                    viewModel.getTransferInfo().existingUser = savings.exists()
                    transferView.bindTransfer(viewModel.getTransferInfo(), it.value0, it.value1)

                    analyticsMap = SavingsAnalytics.factory.buildParams(
                            SavingsAnalytics.factory.statusEntry(it.value2)
                    )
                    val trackingEvent =
                            if (deposit) SavingsAnalytics.factory.depositFormEvent()
                            else SavingsAnalytics.factory.transferFormEvent()
                    analytics.trackEvent(trackingEvent, analyticsMap)

                    // Later is offered only to users without savings.
                    button_later.setVisibleOrGone(!savings.exists())
                    root_view.setVisible()
                    button_continue.isEnabled = transferView.isAmountValid()
                }, { error ->
                    Crashlytics.log("TransferFragment:" + error.toString())
                    // After logging the error, leaves the form because nothing can be bound
                    // without all three sources.
                    activity.onBackPressed()
                })
                .addTo(disposables)

        button_continue.setOnClickListener {
            // This saves first, because the analytics and the navigation below read
            // viewModel.getTransferInfo() rather than the form.
            viewModel.saveTransferInfo(transferView.uiModel.transferInfo)

            // Adds to the map built from the form event, so repeated continue taps overwrite the
            // same keys instead of adding new ones.
            analyticsMap.put(SavingsAnalytics.factory.amountKey(), viewModel.getTransferInfo().amount.toString())
            analyticsMap.put(SavingsAnalytics.factory.dateKey(), viewModel.getTransferInfo().transfer_date)

            // The balance entry is skipped for deposits by isDeposit, while the event below is
            // chosen by type, so the two checks can disagree.
            if (!viewModel.getTransferInfo().isDeposit) {
                analyticsMap.putAll(SavingsAnalytics.factory.buildParams(
                        SavingsAnalytics.factory.balanceEntry(viewModel.getTransferInfo().amount, savings.available_balance)
                ))
            }

            val trackingEvent =
                    when (viewModel.getTransferInfo().type) {
                        TransferType.DEPOSIT -> SavingsAnalytics.factory.depositContinueEvent()
                        else -> SavingsAnalytics.factory.transferContinueEvent()
                    }
            analytics.trackEvent(trackingEvent, analyticsMap)

            when (savings.exists()) {
                true -> (activity as SavingsNavigator).showInfoFragment()
                false -> (activity as SavingsNavigator).showRecurringFragment()
            }
        }

        button_later.setOnClickListener {
            analytics.trackEvent(SavingsAnalytics.factory.laterEvent())
            // Replaces any stored transfer info with an empty one before moving to the recurring
            // setup.
            viewModel.saveTransferInfo(TransferInfo())
            (activity as SavingsNavigator).showRecurringFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so validation keeps reacting after the fragment returns to
        // the foreground.
        transferView.tv_amount_input.onDalsaVoTextChangedListener = this
    }

    override fun onDestroyView() {
        // Hides the keyboard before the view and its input are torn down.
        AppUtils.hideKeyboard(activity)
        super.onDestroyView()
    }
}
