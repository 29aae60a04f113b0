/*
 * Shows the bills screen: a chart of bills by month above a list for the selected month, both fed
 * by BillsViewModel. initialize injects the factory and then gets the view model, which
 * onViewCreated reads in its chart callbacks and subscriptions. The bills stream fills the chart
 * and passes its current bill back to the view model as the selected month. The selected-month
 * stream then rebuilds every list row. Both subscriptions are added to disposables, and their
 * errors are only logged.
 */
package com.dalsavo.ui.feed.bills

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.containers.base.ClarityBaseFragment
import com.dalsavo.containers.institutionsLink.coreInstitutions.CoreInstitutionsActivity
import com.dalsavo.core.util.addTo
import com.dalsavo.core.viewmodels.BillsViewModel
import com.dalsavo.events.TransactionDetails.TransactionBillHolder
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.helpers.DateHelper
import com.dalsavo.ui.common.widgets.MessageRowModel
import com.dalsavo.ui.common.widgets.TextRowModel_
import javax.inject.Inject

/**
 * UI for displaying bills history
 */
class BillsFragment : ClarityBaseFragment() {
    /**
     * Set by the inject call in initialize; it has to be set before the ViewModelProviders call
     * reads it.
     */
    @Inject
    lateinit var viewModelFactory: BillsViewModel.ViewModelFactory
    /**
     * Any access before initialize assigns it throws UninitializedPropertyAccessException, and the
     * chart callbacks and subscriptions all read it.
     */
    lateinit var viewModel: BillsViewModel

    override fun initialize() {
        // Injection has to come first because the next statement passes viewModelFactory to the
        // provider.
        AppComponentProvider.getAppComponent(context)
                .inject(this)

        // The provider is scoped to this fragment, so later calls on the same fragment return the
        // same BillsViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(BillsViewModel::class.java)
    }

    /**
     * view!! throws if this is called while the fragment has no view.
     */
    override fun getContainerView(): View =
            view!!.findViewById<TextView>(R.id.tv_title)

    override fun getLayoutResId(): Int =
            R.layout.fragment_bills

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<EpoxyRecyclerView>(R.id.rv_items)
                .layoutManager = LinearLayoutManager(view.context)

        // The divider takes its orientation from the layout manager set just above, so these two
        // steps must stay in this order or the cast to LinearLayoutManager fails.
        view.findViewById<EpoxyRecyclerView>(R.id.rv_items)
                .addItemDecoration(
                        DividerItemDecoration(
                                view.context,
                                (view.findViewById<EpoxyRecyclerView>(R.id.rv_items)
                                        .layoutManager as LinearLayoutManager).orientation
                        )
                )

        // The tap is tracked only when updateSelectedMonth returns true.
        view.findViewById<BillsChartView>(R.id.bills_chart_view)
                .onColumnClick = { column ->
                    if (viewModel.updateSelectedMonth(column)) {
                        analytics.trackEvent(
                                "tap_recurring_expenses_details1_chart_month",
                                analytics.monthProperties(column.timestamp)
                        )
                    }
                }

        // onColumnSnap can pass null, and such snaps are not tracked.
        view.findViewById<BillsChartView>(R.id.bills_chart_view)
                .onColumnSnap = { column ->
                    if (column != null) {
                        analytics.trackEvent(
                                "scroll_recurring_expenses_details1",
                                analytics.monthProperties(column.timestamp)
                        )
                    }
                }

        // On an error the chart keeps whatever bills it already had.
        viewModel.observeBills()
                .subscribe({ response ->
                    view.findViewById<BillsChartView>(R.id.bills_chart_view)
                            .let { chart ->
                                chart.bills = response
                                // The list below shows the chart's month, also when none was chosen yet.
                                response.currentBill?.let { viewModel.updateSelectedMonth(it) }

                                // The description is built from the title's text, not its old
                                // description, so repeated emissions replace it rather than append
                                // to it.
                                view.findViewById<TextView>(R.id.tv_title)
                                        .apply {
                                            @SuppressLint("SetTextI18n")
                                            contentDescription = "$text ${chart.getDescriptiveString()}"
                                        }
                            }
                }, { error ->
                    timber.log.Timber.e(error, "Failed to get bills.")
                })
                .addTo(disposables)

        // Each emission rebuilds the whole list through withModels, and the month total row always
        // comes first.
        viewModel.observeSelectedMonthBills()
                .subscribe({ bill ->
                    view.findViewById<EpoxyRecyclerView>(R.id.rv_items)
                            .withModels {
                                TextRowModel_()
                                        .id("total")
                                        .withText(getString(R.string.bills_month_total, bill.monthLong, bill.total))
                                        .addTo(this)

                                when {
                                    // With no bills, the list shows an empty message and a row
                                    // that opens the institution linking screen.
                                    bill.bills.isEmpty() -> {
                                        MessageRowModel()
                                                .id("message")
                                                .withText(getString(R.string.bills_month_empty_message))
                                                .addTo(this)

                                        BillsEmptyRowModel()
                                                .id("empty")
                                                .setOnClick(View.OnClickListener {
                                                    // activity!! throws if the click arrives after the
                                                    // fragment has been detached.
                                                    activity!!.startActivity(Intent(activity, CoreInstitutionsActivity::class.java))
                                                })
                                                .addTo(this)
                                    }
                                    else -> {
                                        // Show an explanation message for current month
                                        val monthStart = bill.timestamp
                                        // The current-month message shows only when the first
                                        // bound is non-null and equals the selected bill's
                                        // timestamp.
                                        val now = DateHelper.monthBounds(0)

                                        if (now.first != null && monthStart == now.first) {
                                            MessageRowModel()
                                                    .id("message")
                                                    .withText(getString(R.string.bills_current_month_message))
                                                    .addTo(this)
                                        }

                                        // Show an explanation message for future months
                                        val billMonth = DateHelper.monthBounds(-1)

                                        // This uses the same equality test against
                                        // monthBounds(-1), and the message includes the bill's
                                        // long month name.
                                        if (billMonth.first != null && monthStart == billMonth.first) {
                                            MessageRowModel()
                                                    .id("message")
                                                    .withText(getString(R.string.bills_future_month_message, bill.monthLong))
                                                    .addTo(this)
                                        }

                                        // Each history item gets one row, whose id falls back to
                                        // "" when it has no identifier.
                                        for (history in bill.bills) {
                                            BillHistoryRowModel()
                                                    .id(history.identifier ?: "")
                                                    .withBillHistory(history)
                                                    .setOnClick(View.OnClickListener {
                                                        // Post the transaction and bill identifiers through the event bus
                                                        val transaction = history.transaction
                                                        // This local bill shadows the lambda's bill
                                                        // parameter: it is the history item's own bill, not
                                                        // the selected month.
                                                        val bill = history.bill

                                                        // Either identifier may be null, and it is posted as
                                                        // null without a check.
                                                        org.greenrobot.eventbus.EventBus.getDefault().post(TransactionBillHolder(transaction?.identifier, bill?.identifier))

                                                        analytics.trackEvent(
                                                                "tap_recurring_expenses_details1_transaction",
                                                                analytics.billProperties(history.bill)
                                                        )
                                                    })
                                                    .addTo(this)
                                        }
                                    }
                                }
                            }
                }, { error ->
                    timber.log.Timber.e(error, "Failed to get selected bill.")
                })
                .addTo(disposables)

        // The display event is tracked each time the view is created, whether or not the data has
        // loaded.
        analytics.trackEvent("display_recurring_expenses_details1")
    }
}
