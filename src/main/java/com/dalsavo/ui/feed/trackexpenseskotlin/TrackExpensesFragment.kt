/*
 * Shows the user's transactions as a list grouped under date headers, with a header view above it
 * for choosing a vendor and a date range and for showing the total spent. Two view-model streams
 * drive it: the UI model updates the header view, and the filtered transactions are sorted newest
 * first into the `transactions` field, which the Epoxy model builder reads on every
 * `requestModelBuild`. After each update, a delayed check lets the collapsing toolbar scroll only
 * when the list itself can scroll. Picker choices come back through the listener interfaces and
 * are saved through the view model, and row taps are posted on the EventBus.
 */
package com.dalsavo.ui.feed.trackexpenseskotlin

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.core.viewmodels.model.TrackExpensesViewModel
import com.dalsavo.events.TransactionDetails
import com.dalsavo.extensions.toUiModel
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.TransactionRepository as TransactionHelper
import com.dalsavo.model.transactions.ModelTransaction
import com.dalsavo.ui.common.rows.RowClickListener
import com.dalsavo.ui.common.rows.transactionDateRow
import com.dalsavo.ui.common.rows.transactionRow
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.DateRangeListener
import com.dalsavo.ui.feed.trackexpenseskotlin.widget.VendorListener
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_track_expenses.*
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Acts as the row click target and as both header pickers' listener, so every user action in this
 * screen comes back here.
 */
class TrackExpensesFragment :
    ClarityBaseFragment(),
    RowClickListener,
    DateRangeListener,
    VendorListener {

  @Inject
  lateinit var viewModelFactory: TrackExpensesViewModel.ViewModelFactory
  /**
   * Set in initialize; onViewCreated subscribes to it, so initialize has to run first or the
   * lateinit read throws.
   */
  private lateinit var viewModel: TrackExpensesViewModel
  /**
   * Empty until the first filtered list arrives, so a build before then produces no rows.
   */
  private var transactions: List<ModelTransaction> = listOf()
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment, which
   * is where the scroll check will run.
   */
  private val handler = Handler()

  private val scrollCheckRunnable: Runnable = Runnable {
    val scrollable: Boolean = isScrollable(epoxyRecyclerView)

    setToolbarScrollFlags(collapsingToolbarLayout, scrollable)
  }

  override fun onRowClicked(id: String) {
    EventBus.getDefault()
        .post(TransactionDetails.TransactionBillHolder(id))
  }

  override fun getContainerView(): View {
    return trackExpensesView
  }

  override fun initialize() {
    AppComponentProvider.getAppComponent(context).inject(this)

    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(TrackExpensesViewModel::class.java)
  }

  override fun onViewCreated(
      view: View?,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    epoxyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Sorting newest first keeps equal dates next to each other, so a header appears once per
    // date. For example, dates [9, 9, 5] build header 9, row, row, header 5, row. Each header id
    // comes from the first transaction of its group.
    epoxyRecyclerView.withModels {
      var lastEpochDate: Long = 0
      for (transaction in transactions) {
        if (lastEpochDate != transaction.epochDate) {
          transactionDateRow {
            transactionEpoch(transaction.epochDate)
            id("dateRow" + transaction.identifier)
          }
          lastEpochDate = transaction.epochDate
        }

        transactionRow {
          id(System.nanoTime()
              .toString())
          transactionRowUiModel(transaction.toUiModel())
          rowListener(this@TrackExpensesFragment)
        }
      }
    }


    // Errors from either stream are only logged, and both subscriptions are added to
    // `disposables`.
    viewModel.getUiModel()
        .subscribe(
            {
              trackExpensesView.updateUiModel(it)
              epoxyRecyclerView.requestModelBuild()
              postScrollCheck()
            },
            { Timber.e(it) })
        .addTo(disposables)

    viewModel.getFilteredTransactions()
        .subscribe(
            { list ->
              transactions = list.sortedBy { -it.epochDate }
              epoxyRecyclerView.requestModelBuild()
              postScrollCheck()
            },
            { Timber.e(it) }
        )
        .addTo(disposables)

    // The view's refreshUi reads these lateinit listeners, so they must be assigned before the
    // first UI model reaches updateUiModel.
    trackExpensesView.saveNewVendorListener = this
    trackExpensesView.saveNewDateRangeListener = this
  }

  override fun onDetach() {
    // Drops any pending scroll check so it does not run against views that no longer exist.
    handler.removeCallbacks(scrollCheckRunnable)
    super.onDetach()
  }

  /**
   * `subscribe()` starts the save, but its result and errors are not observed here.
   */
  override fun onVendorSelected(vendorName: String) {
    viewModel.saveSelectedVendor(vendorName)
        .subscribe()
  }

  override fun onDateRangeSelected(dateRange: TransactionHelper.DateRangePreset) {
    viewModel.saveTimePeriod(dateRange)
        .subscribe()
  }

  // Checks the list's scrollability once the pending layout pass has run
  private fun postScrollCheck() {
    // Every call queues another run, and earlier pending runs are not removed.
    handler.postDelayed(scrollCheckRunnable, 100)
  }

  private fun isScrollable(view: EpoxyRecyclerView): Boolean {
    // Direction -1 checks upward and 1 checks downward, so a list shorter than its viewport
    // returns false.
    return view.canScrollVertically(-1) || view.canScrollVertically(1)
  }

  private fun setToolbarScrollFlags(
      toolbar: CollapsingToolbarLayout,
      enableScroll: Boolean
  ) {
    // With 0, the toolbar stays put while the list does not scroll; with SCROLL plus ENTER_ALWAYS,
    // it collapses and re-enters with the scroll.
    val flags: Int = if (enableScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else 0

    val appBarLayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams

    appBarLayoutParams.scrollFlags = flags
    // Assigning the params back makes the view request layout, so the new flags take effect.
    toolbar.layoutParams = appBarLayoutParams
  }

  override fun getLayoutResId(): Int {
    return R.layout.fragment_track_expenses
  }

  override fun onDestroyView() {
    // Same cleanup as onDetach, because the runnable touches this view's children.
    handler.removeCallbacks(scrollCheckRunnable)
    super.onDestroyView()
  }
}
