/*
 * Shows the savings offer screen. It merges three view-model streams so the rate text, valid-since
 * date and coin comparison are refilled whenever any of them changes, and it wires the help icon
 * and two buttons to analytics events and navigation. Injection in initialize must have run before
 * onViewCreated, because the view model is built from the injected factory.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.extensions.linkify
import com.dalsavo.helpers.AppComponentProvider as InjectionHelper
import com.dalsavo.model.Savings
import com.dalsavo.ui.common.widgets.AnnualPercentageYieldView
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.CoinComparisonView
import io.reactivex.Flowable
import javax.inject.Inject

class NewSavingsFragment : ClarityBaseFragment() {

  @Inject
  internal lateinit var viewModelFactory: SavingsViewModel.Factory

  internal lateinit var viewModel: SavingsViewModel
  /**
   * Set from each combined emission; since it is lateinit, reading it before the first emission
   * throws.
   */
  lateinit var savings: Savings

  override fun getLayoutResId() = R.layout.fragment_savings_new

  override fun getContainerView(): View? = view?.findViewById<RelativeLayout>(ViewIds.view_root)

  override fun initialize() {
    InjectionHelper.getAppComponent(context).inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Assigned before the superclass's onViewCreated runs, so the field is already set during that
    // call.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[SavingsViewModel::class.java]
    super.onViewCreated(view, savedInstanceState)
    viewModel.clearTransferInfo()

    analytics.trackEvent(SavingsAnalytics.events.savingsScreenViewed())

    // combineLatest waits until each of the three sources has emitted once, then emits the latest
    // triple again whenever any source emits. Errors go to the fragment's error consumer, and the
    // subscription is kept in disposables.
    Flowable.combineLatest(viewModel.getSavings(), viewModel.getApr(), viewModel.getVerifiedAccounts(), com.pacoworks.rxtuples2.RxTuples.toTriplet())
        .subscribe(
            { values ->
              this.savings = values.value0
              view.findViewById<TextView>(ViewIds.tv_interest_rate).text = getString(R.string.text_savings_earn_new_with_marcus, values.value1.apr)
              // A null valid date is shown as an empty string.
              view.findViewById<AnnualPercentageYieldView>(ViewIds.tv_apy).validSinceDate = values.value1.aprValidDate.orEmpty()
              view.findViewById<CoinComparisonView>(ViewIds.coinView).setApy(values.value1)
            },
            fragmentErrorConsumer()
        ).addTo(disposables)

    view.findViewById<ImageView>(ViewIds.ic_help).setOnClickListener { showHelpDialog() }
    // The host activity must implement SavingsNavigator, or the cast in this listener and in the
    // next one throws ClassCastException.
    view.findViewById<Button>(ViewIds.button_make_otd).setOnClickListener {
      analytics.trackEvent(SavingsAnalytics.events.makeOtdTapped())
      (activity as SavingsNavigator).showTransferFragment(true)
    }

    view.findViewById<Button>(ViewIds.button_start_rt).setOnClickListener {
      analytics.trackEvent(SavingsAnalytics.events.startRtTapped())
      (activity as SavingsNavigator).showRecurringFragment()
    }
  }

  private fun showHelpDialog() {
    analytics.trackEvent(SavingsAnalytics.events.helpScreenViewed())
    // The dialog is built without content; its text and OK button come from linkify, which also
    // receives the dismissal event and the tracker.
    val dialog = MaterialDialog.Builder(context).build()
    dialog.linkify(context, R.string.text_savings_help_new, R.string.button_ok, SavingsAnalytics.events.helpDismissed(), analytics)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
