/*
 * Lists all scheduled savings transfers in an Epoxy recycler view and handles row taps and cancel
 * taps as the controller's RowActionListener. onViewCreated attaches the controller, wires the
 * help icon, then subscribes to getAllTransfers. An empty list closes the screen, and any other
 * result is converted to row models and handed to the controller. A row tap opens the detail
 * screen through the host SavingsNavigator. A cancel tap asks for confirmation and then deletes
 * the transfer, passing the row's analytics map along so that every event in that flow reports the
 * same row.
 */
package com.dalsavo.ui.feed.savings.fragments

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.SavingsViewModel
import com.dalsavo.extensions.linkify
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.networking.ModelError
import com.dalsavo.ui.common.LoadingView
import com.dalsavo.ui.feed.savings.SavingsAnalytics.SavingsEvents
import com.dalsavo.ui.feed.savings.activities.SavingsNavigator
import com.dalsavo.ui.feed.savings.widgets.RowActionListener
import com.crashlytics.android.Crashlytics
import javax.inject.Inject

class PendingTransfersFragment : ClarityBaseFragment(), RowActionListener {

  @Inject
  internal lateinit var viewModelFactory: SavingsViewModel.Factory
  internal lateinit var viewModel: SavingsViewModel
  /**
   * Created in onViewCreated and filled only by the getAllTransfers subscription, so rows appear
   * once that first result arrives.
   */
  lateinit var controller: PendingTransferEpoxyController

  override fun getLayoutResId() = R.layout.fragment_savings_pending_transfers

  override fun initialize() {
    AppComponentProvider.getAppComponent(context).inject(this)
  }

  override fun getContainerView() = view!!.findViewById<View>(ViewIds.view_root)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    viewModel = ViewModelProviders.of(this, viewModelFactory).get(SavingsViewModel::class.java)
    // Tracked in onCreate, so the event fires once per fragment instance, not each time the view
    // is rebuilt.
    analytics.trackEvent(SavingsEvents.viewScheduledTransactions())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Passing the fragment as listener routes each row's taps to onRowClick and onCancelClick.
    controller = PendingTransferEpoxyController(this@PendingTransfersFragment)
    view!!.findViewById<EpoxyRecyclerView>(ViewIds.recyclerView).apply {
      adapter = controller.adapter
    }

    view!!.findViewById<ImageView>(ViewIds.ic_help).setOnClickListener {
      analytics.trackEvent(SavingsEvents.clickScheduledTransfersHelp())
      MaterialDialog.Builder(context)
          .build()
          .linkify(context,
              message = R.string.text_savings_help_existing,
              positive = R.string.button_ok,
              eventName = SavingsEvents.closeAutoSavingsHelpModal(),
              tracker = analytics)
    }

    // An empty result closes the screen, both on first load and on any later emission.
    viewModel.getAllTransfers()
        .subscribe({
          if (it.isEmpty()) {
            activity.onBackPressed()
          } else {
            controller.setData(it.map { it.toUiModel() })
          }
        }, {
          // Failures are logged to Crashlytics and shown to the user, and the list keeps
          // whatever it last showed.
          Crashlytics.log("something wrong:$it")
          showError(it, null)
        })
        .addTo(disposables)
  }

  /**
   * The host activity must implement SavingsNavigator, or this cast throws.
   */
  override fun onRowClick(seqNum: String, analyticsMap: HashMap<String, Any>) {
    analytics.trackEvent(SavingsEvents.clickTransferDetails(), analyticsMap)
    (activity as SavingsNavigator).showPendingTransferDetail(seqNum)
  }

  override fun onCancelClick(seqNum: String, analyticsMap: HashMap<String, Any>) {
    analytics.trackEvent(SavingsEvents.clickTransferCancel(), analyticsMap)
    // The row's own analytics map is passed through the dialog to deleteTransfer, so the confirm,
    // success and failure events all describe the same transfer.
    showCancelDialog(seqNum, analyticsMap)
  }

  private fun showCancelDialog(seqNum: String, analyticsArgs: HashMap<String, Any>) {
    MaterialDialog.Builder(context)
        .title(R.string.text_savings_cancel_upcoming_transfer)
        .content(R.string.text_savings_cancel_upcoming_transfer_content)
        .positiveText(R.string.button_confirm)
        .negativeText(R.string.button_cancel)
        .positiveColor(ContextCompat.getColor(context, R.color.clarity_dark_blue))
        .onPositive { _, _ ->
          analytics.trackEvent(SavingsEvents.clickTransferCancelConfirm(), analyticsArgs)
          deleteTransfer(seqNum, analyticsArgs)
        }
        .build()
        .show()
  }

  private fun deleteTransfer(seqNum: String, analyticsArgs: HashMap<String, Any>) {
    // This only shows and hides the loader; the list itself changes only through the
    // getAllTransfers subscription, not here.
    view!!.findViewById<LoadingView>(ViewIds.loadingView).show()
    viewModel
        .deleteTransfer(seqNum)
        .subscribe(
            {
              // The success value is not used on this screen.
              analytics.trackEvent(SavingsEvents.transferCanceled(), analyticsArgs)
              view!!.findViewById<LoadingView>(ViewIds.loadingView).hide()
            },
            {
              // Writes the error status into the map that came from the row, so that map keeps
              // this entry afterwards.
              analyticsArgs[SavingsEvents.transferModalErrorStatus] = ModelError.from(context, it).code.toLowerCase()
              analytics.trackEvent(SavingsEvents.transferCancellationFailed(), analyticsArgs)
              view!!.findViewById<LoadingView>(ViewIds.loadingView).hide()
              showError(it, null)
            }
        )
        .addTo(disposables)
  }
}
