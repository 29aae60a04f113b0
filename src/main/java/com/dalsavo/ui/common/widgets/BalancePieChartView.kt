/*
 * Draws a static, non-touchable pie that splits a balance against a minimum payment due. The init
 * block sets the chart's look once and blanks the no-data text, so nothing shows before
 * setBalance. setBalance works out the two slice sizes and picks a color pair from editable and
 * from whether a payment is due. It then replaces the chart data, highlights one slice and
 * redraws.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import com.dalsavo.android.prod.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight

class BalancePieChartView : PieChart {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        holeRadius = 0f
        transparentCircleRadius = 0.61f
        setDrawCenterText(false)
        setDrawEntryLabels(false)
        // An empty description and empty no-data text keep the chart free of any label.
        description = Description().apply { text = "" }
        isDrawHoleEnabled = true
        rotationAngle = 270f
        setRotationEnabled(false)
        setNoDataText("")
        setHoleColor(ContextCompat.getColor(context, R.color.transparent))
        setTransparentCircleColor(ContextCompat.getColor(context, R.color.transparent))
        legend.setEnabled(false)
        setTouchEnabled(false)
    }

    fun setBalance(minimumPaymentDue: Double, accountBalance: Double, editable: Boolean) {
        val mSum = Math.max(0.0, accountBalance)
        // A payment counts as due only when the minimum is below the non-negative balance. Balance
        // 50 with minimum 30 gives slices 20 and 10. Balance 100 with minimum 30 gives 70 and
        // max(0, 30 - 70) = 0. Balance 20 with minimum 30 is not due and gives 20 and 10.
        val mHasPaymentDue = minimumPaymentDue - mSum < 0
        val mPaymentDue: Float = if (mHasPaymentDue) {
            (mSum - minimumPaymentDue).toFloat()
        } else {
            mSum.toFloat()
        }

        val mMinPayment: Float = if (mHasPaymentDue) {
            Math.max(0.0, minimumPaymentDue - mPaymentDue).toFloat()
        } else {
            (minimumPaymentDue - mSum).toFloat()
        }

        // A single full slice is shown when there is nothing to split
        val components = arrayListOf<PieEntry>()
        // A zero or negative balance leaves a zero first slice, for example balance 0 with minimum
        // 10.
        if (mPaymentDue == 0f) {
            components.add(PieEntry(1f))
        } else {
            components.add(PieEntry(mPaymentDue))
            components.add(PieEntry(mMinPayment))
        }

        val mDataSet = PieDataSet(components, "").apply {
            isDrawHoleEnabled = false
            // Read-only charts are gray, with hole drawing turned back on at radius 96. Otherwise
            // orange marks a due payment and blue the rest. setColors resolves the resource ids
            // with the context.
            when {
                !editable -> {
                    setColors(GRAY_COLORS, context)
                    isDrawHoleEnabled = true
                    setHoleColor(Color.TRANSPARENT)
                    holeRadius = 96f
                }
                mHasPaymentDue -> setColors(ORANGE_COLORS, context)
                else -> setColors(BLUE_COLORS, context)
            }
            setSelectionShift(8f)
            setDrawValues(false)
        }

        val mData = PieData(mDataSet)
        data = mData
        // Highlights slice 0 when a payment is due and slice 1 otherwise. The selection shift of 8
        // sets how far the highlighted slice stands out.
        highlightValues(arrayOf(Highlight(if (mHasPaymentDue) 0f else 1f, 0, 0)))

        invalidate()
    }

    companion object {

        private val GRAY_COLORS = arrayOf(R.color.pie_chart_gray, R.color.pie_chart_gray)
                .toIntArray()

        private val BLUE_COLORS = arrayOf(R.color.pie_chart_blue, R.color.pie_chart_turquoise)
                .toIntArray()

        private val ORANGE_COLORS = arrayOf(R.color.pie_chart_orange, R.color.pie_chart_dark_blue)
                .toIntArray()
    }
}
