/*
 * Describes one bar of the bills chart for Epoxy. On bind it sizes the bar image from the bill's
 * total, then styles the bar and its month label as selected or not. Finally it sets the
 * accessibility text and the click listener. All three attributes must be set before bind, because
 * the two lateinit ones are read there.
 */
package com.dalsavo.ui.feed.bills

import android.support.constraint.ConstraintLayout
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getColor
import com.dalsavo.ui.feed.bills.data.MonthlyBill
import com.dalsavo.ui.feed.bills.data.BillsHistory
import kotlinx.android.synthetic.main.bill_chart_column.view.*

@EpoxyModelClass(layout = R.layout.bill_chart_column)
abstract class BillsChartColumnModel : EpoxyModel<View>() {

    @EpoxyAttribute
    lateinit var bill: MonthlyBill

    @EpoxyAttribute
    lateinit var billsHistory: BillsHistory

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(view: View) {
        super.bind(view)
        // Full bar height is four line spacings, matching the four scale labels that
        // BillsChartView fills.
        val maxHeight = view.resources.getDimension(R.dimen.bills_chart_line_spacing) * 4
        val columnImageView = view.iv_chart_column
        val layoutParams = columnImageView.layoutParams as ConstraintLayout.LayoutParams
        // Height is the total's share of currentIndex: for an 80px max, a total of 50 and
        // currentIndex 100 give 40px.
        layoutParams.height = (maxHeight * bill.total / billsHistory.currentIndex).toInt()
        // Reassigning the params is what makes the view apply the new height.
        columnImageView.layoutParams = layoutParams

        // Uses equals, so a bill equal to currentBill is drawn as selected.
        if (bill == billsHistory.currentBill) {
            view.iv_chart_column.setImageResource(R.drawable.bills_chart_column_selected)
            view.tv_month.setTextColor(view.getColor(R.color.white))
        } else {
            view.iv_chart_column.setImageResource(R.drawable.bills_chart_column)
            view.tv_month.setTextColor(view.getColor(R.color.clarity_dark_blue))
        }
        view.tv_month.text = bill.monthShort
        // Reads as the full month name followed by the formatted total.
        view.iv_chart_column.contentDescription = "${bill.monthLong} ${bill.total.formatCurrency(false)}"
        view.setOnClickListener(clickListener)
    }
}
