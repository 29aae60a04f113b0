/*
 * Shows a horizontal, snapping chart of monthly bills with four scale labels. Setting bills
 * refreshes the labels and asks Epoxy to rebuild one column model per bill. The first time bills
 * is set, it scrolls to the current bill. The layout manager repeats that scroll after layout
 * until it succeeds, so the order in which bills and layout arrive does not matter. Taps on a
 * column go to onColumnClick, and settled scroll positions go to onColumnSnap.
 */
package com.dalsavo.ui.feed.bills

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.LinearSnapHelper
import android.util.AttributeSet
import android.view.View
import com.symevel.claritydemo.extensions.withModels
import com.dalsavo.android.prod.R
import com.dalsavo.ui.feed.bills.data.MonthlyBill
import com.dalsavo.ui.feed.bills.data.BillsHistory
import kotlinx.android.synthetic.main.view_bills_chart.view.*

class BillsChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var bills: BillsHistory? = null
        set(value) {
            val oldValue = field
            field = value
            updateLabels()
            // Only the first assignment scrolls, so later updates keep the user's scroll position.
            if (oldValue == null) {
                scrollToSelectedColumn()
            }
        }
    var onColumnClick: ((MonthlyBill) -> Unit)? = null
    var onColumnSnap: ((MonthlyBill?) -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_bills_chart, this)
        // Snap helper for the columns
        LinearSnapHelper().attachToRecyclerView(rv_columns)
        // The last argument reverses the layout, so index 0 is drawn at the far end.
        rv_columns.layoutManager = object: LinearLayoutManager(context, RecyclerView.HORIZONTAL, true) {
            private var scrolled = false
            override fun onLayoutCompleted(
                state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                if (!scrolled) {
                    // Returns false while bills is null, so each later layout retries until data
                    // exists.
                    scrolled = scrollToSelectedColumn()
                }
            }
        }
        rv_columns.withModels {
            bills?.monthlyBills?.forEach {
                supportedBill ->
                billsChartColumn {
                    // The timestamp serves as the Epoxy model id, so each bill keeps a stable
                    // identity across rebuilds.
                    id(supportedBill.timestamp.toString())
                    bill(supportedBill)
                    // It cannot be null here, since forEach only runs when bills has bills.
                    billsHistory(bills!!)
                    onClick(OnClickListener {
                        onColumnClick?.invoke(supportedBill)
                    })
                }
            }
        }
        rv_columns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastPosition = -1
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // After a snap settles, the first fully visible column counts as the snapped
                    // bill.
                    val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    // lastPosition stops the same column being reported twice in a row.
                    if (position != lastPosition && position != RecyclerView.NO_POSITION) {
                        onColumnSnap?.invoke(bills?.monthlyBills?.get(position))
                        lastPosition = position
                    }
                }
            }
        })
    }

    // Gives "" when there is no current bill. Otherwise it counts the position from the end: with
    // 12 bills and the current one at index 0, it reads 12 of 12.
    fun getDescriptiveString(): String {
        val bills = this.bills?.currentBill ?: return ""
        val totalBills = this.bills?.monthlyBills?.size ?: 0
        val selectedBillIndex = this.bills?.monthlyBills?.indexOf(bills) ?: 0
        return context.getString(R.string.ada_bills_month_total,
                                 bills.monthLong,
                                 bills.monthLong, totalBills - selectedBillIndex, totalBills,
                                 bills.monthLong,
                                 bills.total)
    }

    private fun updateLabels() {
        tv_line1.text = bills?.billScale?.get(0)
        tv_line2.text = bills?.billScale?.get(1)
        tv_line3.text = bills?.billScale?.get(2)
        tv_line4.text = bills?.billScale?.get(3)
        // Reruns the withModels block, so the columns pick up the new bills.
        rv_columns.requestModelBuild()
    }

    // Returns false only when there is no bills list, which lets the layout callback keep
    // retrying.
    fun scrollToSelectedColumn(): Boolean {
        val selectedBillIndex =
            (bills?.monthlyBills ?: return false).indexOf(bills?.currentBill)
        // Half of one column plus its spacing: a width of 40 and spacing of 20 give an offset of
        // 30.
        val delta =
            (resources.getDimension(R.dimen.bills_chart_column_width) + resources.getDimension(R.dimen.bills_chart_column_spacing)) / 2
        (rv_columns.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedBillIndex, delta.toInt())
        return true
    }
}
