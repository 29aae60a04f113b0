/*
 * Shows a month's money left and money spent above a line chart of daily spending drawn over a
 * filled average band, with limit lines at half the last average value and at expected income.
 * onFinishInflate inflates the layout into this view and fixes the chart styling once. updateView
 * must run after that, because it works through the inflated chart and text views. Each call sets
 * the text spans, rebuilds both series through buildSeries when both entry lists have data,
 * replaces the limit lines via buildLimitLine, and wires chart selection to daySelectedListener.
 */
package com.dalsavo.ui.feed.lts.widgets

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.formatCompact
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.getFloatValue
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.getString2
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlinx.android.synthetic.main.left_to_spend_view.view.lineChart
import kotlinx.android.synthetic.main.left_to_spend_view.view.ltsTitle
import kotlinx.android.synthetic.main.left_to_spend_view.view.moneyLeft as moneyLeftTextView
import kotlinx.android.synthetic.main.left_to_spend_view.view.moneySpent as moneySpentTextView

class LeftToSpendView : ConstraintLayout {

    /**
     * Receives the day picked on the chart; while null, selections change only the highlight. It
     * is read when a selection happens, so it may be set before or after updateView.
     */
    var daySelectedListener: DaySelectedListener? = null

    interface DaySelectedListener {
        /**
         * day is the selected entry's x value cut to an Int, or the number of spending entries
         * when the selection is cleared.
         */
        fun onDaySelected(day: Int)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        // This has to come first: every chart call below goes through the synthetic lineChart
        // property, which resolves against the children added here.
        View.inflate(context, R.layout.left_to_spend_view, this) // attaches this view i.e adds layout to this view

        // chart customization
        val description = Description()
        description.setText("") // don't include any label in chart
        lineChart.setDescription(description)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setDragEnabled(false)
        lineChart.setDrawGridBackground(false)
        lineChart.setPinchZoom(false)
        lineChart.legend.setEnabled(false)
        // The left axis stays enabled because updateView places its limit lines and its
        // 0-to-axisMaximum range on it; its grid, labels and axis line are hidden below.
        lineChart.axisLeft.setEnabled(true)
        lineChart.axisRight.setEnabled(false)

        // axis customization
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.xAxis.setEnabled(false)
        lineChart.xAxis.setGridColor(Color.TRANSPARENT)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.xAxis.setAvoidFirstLastClipping(true)
        // With drag, pinch and double-tap zoom also off, the chart never scales or moves, so
        // touches serve only value selection.
        lineChart.setScaleYEnabled(false)
        lineChart.setScaleXEnabled(false)
    }

    /**
     * Every call rebuilds the texts, limit lines and touch handling, so it can be called again
     * whenever the month's figures change. moneyLeft is shown as an absolute value: -120.0 with
     * moneyLeftIsNegative true reads as the chart_over label above the compact form of 120.
     */
    fun updateView(
        moneyLeftIsNegative: Boolean,
        monthTitle: String,
        moneyLeft: Double,
        moneySpent: Double,
        dailySpendingEntries: List<Entry>,
        dailyAveragesEntries: List<Entry>,
        axisMaximum: Double,
        expectedIncome: Double,
        chartClickableForDaySelectionStats: Boolean
    ) {
        // update UI
        ltsTitle.text = getFormattedString(R.string.lts_title, monthTitle)

        // One colour serves both figures, so the spent amount also turns orange when the month is
        // overspent.
        val moneyColorRes = if (!moneyLeftIsNegative) R.color.balance_normal_turquoise else R.color.balance_overspent_orange
        // Builds a 90%-size label, a line break, then the coloured amount; the sign is carried by
        // the label rather than a minus.
        moneyLeftTextView.text = SpanTextBuilder()
                .openSpan(RelativeSizeSpan(0.9f)).appendString(if (!moneyLeftIsNegative) getString2(R.string.chart_left) else getString2(R.string.chart_over))
                .closeSpan().appendChar('\n').openSpan(ForegroundColorSpan(getColor(moneyColorRes))).appendString(Math.abs(moneyLeft).formatCompact())
                .build()
        moneySpentTextView.text = SpanTextBuilder()
                .openSpan(RelativeSizeSpan(0.9f)).appendString(getString2(R.string.chart_spent))
                .closeSpan().appendChar('\n').openSpan(ForegroundColorSpan(getColor(moneyColorRes))).appendString(moneySpent.formatCompact())
                .build()

        // If either list is empty, the chart keeps whatever data an earlier call set.
        if (dailySpendingEntries.isNotEmpty() && dailyAveragesEntries.isNotEmpty()) {
            val currentSpending = buildSeries(SeriesKind.CURRENT_SPENDING, dailySpendingEntries)
            val averageSpending = buildSeries(SeriesKind.AVERAGE_SPENDING, dailyAveragesEntries)
            // Average goes first so the band is drawn beneath the spending line; current spending
            // is therefore data set index 1, which onNothingSelected relies on.
            lineChart.data = LineData(averageSpending, currentSpending)
        }

        // axis customization - add limit lines (average + expected income)
        with(lineChart.axisLeft) {
            // Clearing first keeps repeated calls from stacking duplicate limit lines.
            removeAllLimitLines()
            // The average line depends only on the last average entry; with no averages it comes
            // back as an unlabelled line at zero.
            addLimitLine(buildLimitLine(AxisLimitType.AVERAGE_SPENDING, expectedIncome, dailyAveragesEntries))
            addLimitLine(buildLimitLine(AxisLimitType.EXPECTED_INCOME, expectedIncome, dailyAveragesEntries))
            setAxisMinimum(0f)
            setAxisMaximum(axisMaximum.toFloat())
            setDrawTopYLabelEntry(false)
            setDrawLimitLinesBehindData(true)
        }

        with (lineChart) {
            isClickable = chartClickableForDaySelectionStats
            if (!chartClickableForDaySelectionStats) {
                // The cast picks the chart's ChartTouchListener overload of setOnTouchListener
                // over View's; clearing it leaves the chart with no touch handling.
                setOnTouchListener(null as ChartTouchListener<*>?)
            } else {
                // A new listener replaces the old one on each call and captures this call's
                // dailySpendingEntries.
                setOnChartValueSelectedListener(
                        object : OnChartValueSelectedListener {
                            override fun onValueSelected(e: Entry, h: Highlight) {
                                // An entry at x = 14.0 reports day 14.
                                daySelectedListener?.onDaySelected(e.getX().toInt())
                            }

                            override fun onNothingSelected() {
                                // when nothing is selected, the last day is shown
                                this@LeftToSpendView.lineChart.highlightValue(dailySpendingEntries.size.toFloat(), 1)
                                daySelectedListener?.onDaySelected(dailySpendingEntries.size)
                            }
                        })
            }
        }

        // Forces a redraw so the new data, range and limit lines appear.
        lineChart.invalidate()
    }

    /**
     * Every series starts as a linear line of normal_line width with no values or circles; the
     * chosen kind then overrides parts of that.
     */
    private fun buildSeries(seriesKind: SeriesKind, data: List<Entry>): LineDataSet {
        val result = LineDataSet(data, "")
        result.setMode(LineDataSet.Mode.LINEAR)
        result.setLineWidth(resources.getFloatValue(R.dimen.normal_line))
        result.setDrawValues(false)
        result.setDrawCircles(false)
        result.setDrawCircleHole(false)

            // specific customization depending on series type
            when (seriesKind) {
                SeriesKind.EXPECTED_INCOME -> {
                    result.setColor(Color.TRANSPARENT)
                    result.setDrawFilled(false)
                }
                SeriesKind.CURRENT_SPENDING -> {
                    // Only the spending series shows points, as turquoise circles with white
                    // holes; its highlight is the same turquoise and shows a vertical marker only.
                    result.setDrawCircles(true)
                    result.setDrawCircleHole(true)
                    result.setCircleRadius(resources.getFloatValue(R.dimen.bullet_radius))
                    result.setCircleColor(getColor(R.color.balance_normal_turquoise))
                    result.setColor(getColor(R.color.balance_normal_turquoise))
                    result.setHighLightColor(getColor(R.color.balance_normal_turquoise))
                    result.setCircleColorHole(Color.WHITE)
                    result.setDrawHorizontalHighlightIndicator(false)
                }
                // The line itself is invisible, and the area under it is filled with translucent
                // white to form the average band.
                SeriesKind.AVERAGE_SPENDING -> {
                    result.setColor(Color.TRANSPARENT)
                    result.setFillAlpha(resources.getInteger(R.integer.alpha_tint))
                    result.setFillColor(Color.WHITE)
                    result.setDrawFilled(true)
                }
            }

        return result
    }

    /**
     * Starts from a placeholder at zero that the local functions replace through the captured var,
     * so the shared width and text colour set afterwards apply to whichever line results.
     */
    private fun buildLimitLine(limitType: AxisLimitType, expectedIncome: Double, averageData: List<Entry>): LimitLine {
        var limitLine = LimitLine(0f)

        // average spend limit line at half of the last average entry
        fun customizeAverageSpendLimitLine() {
            // With no averages the placeholder stays as it is: a line at zero with no label.
            if (averageData.isNotEmpty()) {
                val lastEntry = averageData.last()
                // A last average of 800 puts the line at 400; its line colour is transparent, so
                // only the label at the upper right shows.
                limitLine = LimitLine(lastEntry.getY() / 2)
                limitLine.setLabel(resources.getString(R.string.lts_average_spend))
                limitLine.setLineColor(Color.TRANSPARENT)
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP)
            }
        }

        fun customizeExpectedIncomeLimitLine() {
            // expectedIncome 2500.0 gives a visible white line at 2500, labelled with its compact
            // amount followed by the lts_expected_income text at the lower left.
            limitLine = LimitLine(expectedIncome.toFloat())
            limitLine.setLabel("${expectedIncome.formatCompact()} ${resources.getString(R.string.lts_expected_income)}")
            limitLine.setLineColor(Color.WHITE)
            limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM)
        }

        when (limitType) {
            AxisLimitType.AVERAGE_SPENDING -> customizeAverageSpendLimitLine()
            AxisLimitType.EXPECTED_INCOME -> customizeExpectedIncomeLimitLine()
        }

        // This runs after the when block, so both kinds of line get the narrow width and white
        // text.
        limitLine.setLineWidth(resources.getFloatValue(R.dimen.narrow_line))

        limitLine.setTextColor(Color.WHITE)

        return limitLine
    }

    enum class AxisLimitType {
        AVERAGE_SPENDING,
        EXPECTED_INCOME
    }

    enum class SeriesKind {
        EXPECTED_INCOME,
        CURRENT_SPENDING,
        AVERAGE_SPENDING
    }

}
