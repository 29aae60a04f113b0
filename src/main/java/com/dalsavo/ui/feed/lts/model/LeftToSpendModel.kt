/*
 * Binds spending data into a LeftToSpendView inside a FrameLayout and sends the history button and
 * day taps to one HistoryListener. All fields must be set before bind is called.
 */
package com.dalsavo.ui.feed.lts.model

import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsavo.android.prod.R
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.feed.lts.widgets.LeftToSpendView
import com.github.mikephil.charting.data.Entry

abstract class LeftToSpendModel : BaseBinder<FrameLayout>() {
    /**
     * Extends DaySelectedListener, so one object serves both the history button and the day taps
     * on the chart.
     */
    interface HistoryListener : LeftToSpendView.DaySelectedListener {
        fun onHistoryClick()
    }

    var listener: HistoryListener? = null
    /**
     * If monthTitle or either entry list is unset when bind runs, it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monthTitle: String
    var hasOverSpent: Boolean = false
    var leftOver: Double = 0.0
    var spent: Double = 0.0
    lateinit var dailySpendingEntries: List<Entry>
    lateinit var dailyAveragesEntries: List<Entry>
    var max: Double = 0.0
    var income: Double = 0.0
    var clickable: Boolean = false


    override fun bind(view: FrameLayout) {
        super.bind(view)
        view.findViewById<LeftToSpendView>(R.id.ltsView)
                .updateView(
                        hasOverSpent,
                        monthTitle,
                        leftOver,
                        spent,
                        dailySpendingEntries,
                        dailyAveragesEntries,
                        max,
                        income,
                        clickable
                )
        view.findViewById<ImageView>(R.id.iv_historical_action).setOnClickListener {
            // With a null listener, the click does nothing.
            listener?.onHistoryClick()
        }
                // Assigned on every bind, so the view always takes the current listener, even when
                // it is null.
                view.findViewById<LeftToSpendView>(R.id.ltsView).daySelectedListener = listener
    }
}
