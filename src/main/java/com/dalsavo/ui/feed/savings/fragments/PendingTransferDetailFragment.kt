/*
 * Shows one scheduled savings transfer, looked up by its sequence number, and lets the user cancel
 * it after confirming in a dialog. onCreate loads the transfer through the fragment-scoped
 * SavingsViewModel, binds it to the TransferView and builds the analytics map that every later
 * event on this screen reuses. The cancel button stays inert until that load has set rowUiModel
 * and analyticsMap. A confirmed cancel runs deleteTransfer, which shows the loader, then either
 * navigates away or records the error code in the shared map and reports the failure.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.networking.ModelError
import com.dalsavo.ui.common.LoadingView
import com.dalsavo.ui.feed.savings.SavingsAnalytics
import com.dalsavo.ui.feed.savings.SavingsAnalytics.SavingsEvents
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.TransferRowUiModel
import com.dalsavo.ui.feed.savings.widgets.TransferView
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import javax.inject.Inject

@FragmentWithArgs
class PendingTransferDetailFragment : ClarityBaseFragment() {

  @Inject internal lateinit var viewModelFactory: SavingsViewModel.Factory
  internal lateinit var viewModel: SavingsViewModel

  private lateinit var rowUiModel: TransferRowUiModel
  /**
   * Set only when the transfer loads; deleteTransfer's error path adds an error-status entry to
   * it, so later events from this screen carry that entry too.
   */
  private lateinit var analyticsMap: HashMap<String, Any>

  /**
   * The lookup in onCreate reads this value, so it has to be filled from the fragment arguments
   * before then.
   */
  @Arg var sequenceNumber: String = ""

  override fun getLayoutResId() = R.layout.fragment_savings_pending_transfer_detail

  override fun initialize() {
    AppComponentProvider.getAppComponent(context).inject(this)
  }

  override fun getContainerView() = view!!.findViewById<View>(ViewIds.cl_view_root)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)

    // The subscription is added to disposables, so it is released along with the fragment's other
    // subscriptions.
    viewModel
        .getTransfer(sequenceNumber)
        .subscribe(
            {
              rowUiModel = it.toUiModel()

              analyticsMap = SavingsAnalytics.SavingsEvents.args(rowUiModel)

              // Binds the loaded transfer itself, while the analytics and the cancel button use
              // the converted row model.
              view!!.findViewById<TransferView>(ViewIds.tranferView).bindScheduledTransfer(it)
              analytics.trackEvent(SavingsEvents.viewPendingTransactionDetails(), analyticsMap)
            },
            {
              // If the transfer can't be loaded, the screen closes instead of showing an empty
              // detail.
              activity.onBackPressed()
            }
        )
        .addTo(disposables)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view!!.findViewById<Button>(ViewIds.button_cancel).setOnClickListener {
      // Taps that come before the transfer has loaded are ignored, since rowUiModel and
      // analyticsMap would still be unset.
      if (!::analyticsMap.isInitialized) return@setOnClickListener
      analytics.trackEvent(SavingsEvents.clickTransferDetailCancelButton(), analyticsMap)
      showCancelDialog(rowUiModel.seqNum)
    }
  }

  override fun showLoading() {
    super.showLoading()
    view!!.findViewById<LoadingView>(ViewIds.loadingView).show()
    // Keeps the cancel button disabled while a delete is running, so a second delete cannot start;
    // hideLoading turns it back on.
    view!!.findViewById<Button>(ViewIds.button_cancel).isEnabled = false
  }

  override fun hideLoading() {
    super.hideLoading()
    view!!.findViewById<LoadingView>(ViewIds.loadingView).hide()
    view!!.findViewById<Button>(ViewIds.button_cancel).isEnabled = true
  }

  private fun showCancelDialog(seqNum: String) {
    MaterialDialog.Builder(context)
        .title(R.string.text_savings_cancel_upcoming_transfer)
        .content(R.string.text_savings_cancel_upcoming_transfer_content)
        .positiveText(R.string.button_confirm)
        .negativeText(R.string.button_cancel)
        .positiveColor(ContextCompat.getColor(context, R.color.clarity_dark_blue))
        .onPositive { _, _ ->
          analytics.trackEvent(SavingsEvents.clickConfirmCancelTransferButton(), analyticsMap)
          deleteTransfer(seqNum)
        }
        .build()
        .show()
  }

  private fun deleteTransfer(seqNum: String) {
    // Both result paths call hideLoading, so the loader and the button always end up restored.
    showLoading()
    viewModel
        .deleteTransfer(seqNum)
        .subscribe(
            {
              // The success value is the collection of remaining transfers; the host activity must
              // implement SavingsNavigator for the cast in the empty case.
              analytics.trackEvent(SavingsEvents.transferCanceled(), analyticsMap)
              hideLoading()

              // no pending transfers remain after this one was deleted
              if (it.isEmpty()) {
                (activity as SavingsNavigator).showDefaultSavingsFragment()
              } else {
                activity.onBackPressed()
              }
            },
            {
              // The failure's model error code is lowercased before it is stored, for example
              // "TIMEOUT" becomes "timeout".
              analyticsMap[SavingsEvents.transferModalErrorStatus] = ModelError.from(context, it).code.toLowerCase()
              analytics.trackEvent(SavingsEvents.transferCancellationFailed(), analyticsMap)
              hideLoading()
              showError(it, null)
            }
        )
        .addTo(disposables)
  }
}
