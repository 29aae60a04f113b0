/*
 * An abstract feed tile that shows a chart of recurring bills and the current month's total. Data
 * arrives through subscribeBills, which stores the latest BillsHistory, hides or shows the tile,
 * and asks the adapter to refresh this model. onTileBound then injects dependencies, wires the
 * chart callbacks and fills the views from the stored history. subscribeBills reads the injected
 * viewModel, so onTileBound must have run first; otherwise the lateinit access throws.
 */
package com.dalsavo.ui.feed.bills

import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.containers.feed.FeedAdapter
import com.dalsavo.core.viewmodels.BillsViewModel
import com.dalsavo.events.FeedHolders
import com.dalsavo.helpers.AnalyticsTracker
import com.dalsavo.helpers.AppComponentProvider
import com.dalsavo.model.feed.ModelFeed
import com.dalsavo.ui.common.widgets.TileView
import com.dalsavo.ui.feed.bills.data.BillsHistory
import com.dalsavo.ui.feed.tile.FeedTile
import timber.log.Timber
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

abstract class BillsTile(model: ModelFeed) : FeedTile(model) {

    @Inject
    lateinit var viewModel: BillsViewModel
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private var bills: BillsHistory? = null

    override fun onTileBound(view: TileView) {
        // Injection runs on every bind and fills both viewModel and analyticsHelper before the
        // listeners below use them.
        AppComponentProvider.getAppComponent(view.context).inject(this)
        clickListener = View.OnClickListener {
            EventBus.getDefault().post(FeedHolders.BillsTileTapped())
            analyticsHelper.trackEvent("tap_recurring_expenses_feed")
        }
        // If updateSelectedMonth returns true, the month tap is tracked. If it returns false, the
        // tap falls back to the tile's own click listener, which posts BillsTileTapped and tracks
        // the feed tap.
        view.findViewById<BillsChartView>(ViewIds.bills_chart_view).onColumnClick = { monthlyBill ->
            if (viewModel.updateSelectedMonth(monthlyBill)) {
                analyticsHelper.trackEvent("tap_recurring_expenses_feed_chart_month", analyticsHelper.monthProperties(monthlyBill.timestamp))
            } else {
                clickListener?.apply {
                    onClick(view)
                }
            }
        }
        // The snap callback can pass null, and only non-null bills are tracked.
        view.findViewById<BillsChartView>(ViewIds.bills_chart_view).onColumnSnap = { bill ->
            if (bill != null) {
                analyticsHelper.trackEvent("scroll_recurring_expenses_feed", analyticsHelper.monthProperties(bill.timestamp))
            }
        }
        // bills stays null until the first emission, so the chart gets null and the total text
        // falls back to "".
        view.findViewById<BillsChartView>(ViewIds.bills_chart_view).bills = bills
        view.findViewById<TextView>(ViewIds.tv_total).text = bills?.currentBill?.let {
            view.context.getString(R.string.bills_month_total, it.monthLong, it.total)
        } ?: ""
        view.findViewById<TextView>(ViewIds.tv_total).contentDescription = view.findViewById<BillsChartView>(ViewIds.bills_chart_view).getDescriptiveString()
    }

    override fun onViewBound(view: View) = Unit

    /**
     * The caller owns the returned Disposable. An empty monthlyBills hides the tile, and any other
     * list shows it. An error is passed to BillsErrorLogger and ends this subscription.
     */
    fun subscribeBills(feedAdapter: FeedAdapter): Disposable {
        return viewModel
                .observeBills()
                .subscribe({ bills ->
                    this.bills = bills
                    if (bills.monthlyBills.isEmpty()) {
                        hide()
                    } else {
                        show()
                    }

                    feedAdapter.notifyModelChanged(this)
                }, BillsErrorLogger)
    }

    /**
     * Logs stream failures at error level through Timber instead of letting them go unhandled.
     */
    object BillsErrorLogger : Consumer<Throwable> {
        override fun accept(billError: Throwable) = logError(billError)
        private fun logError(error: Throwable) = Timber.e(error, "Failed to get bills.")
    }

}
