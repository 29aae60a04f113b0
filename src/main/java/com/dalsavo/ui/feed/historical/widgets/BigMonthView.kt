/*
 * A large month card that inflates its own children after XML inflation, so bind can only find its
 * views once onFinishInflate has run. bind writes five parts from one MonthlyBalanceUiModel: the
 * month title, the coloured balance, the pie chart, income and spent. The balance, income and
 * spent texts each put a caption at 0.9 relative size on one line and the amount on the next.
 */
package com.dalsavo.ui.feed.historical.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.formatCompact
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.getString2
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.ui.common.widgets.BalancePieChartView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.abs

class BigMonthView : ConstraintLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated into this view, which must supply the month, money, pie, income and expense ids
        // that bind looks up.
        inflate(context, R.layout.historical_big_month_view, this)
    }

    fun bind(monthlyBalance: MonthlyBalanceUiModel, expanded: Boolean) {
        val today = LocalDate.now()
        // The year is left off when today.year equals monthlyBalance.year; otherwise a quote mark
        // and two-digit year follow, e.g. year 2019 gives "March ‘19".
        val format = when (today.year) {
            monthlyBalance.year -> "MMMM"
            else -> "MMMM '\u2018'yy"
        }

        // Day 1 is valid in every month, and LocalDate.of expects monthIndex between 1 and 12; a
        // value outside that range throws.
        LocalDate.of(monthlyBalance.year, monthlyBalance.monthIndex, 1)
                .format(DateTimeFormatter.ofPattern(format))
                .let { title ->
                    StringBuilder(title).apply {
                        // When expanded, a space and a small down-pointing triangle are added,
                        // giving for example "March ▾".
                        if (expanded) append(' ').append('\u25be')
                    }
                }
                .let { title ->
                    findViewById<TextView>(ViewIds.month).text = title
                }

        // An unavailable month takes the not-available colour even when overspent, and the
        // overspent check decides only for available months.
        findViewById<TextView>(ViewIds.money).setTextColor(
                when {
                    !monthlyBalance.isAvailable -> R.color.historical_not_available
                    !monthlyBalance.overspent -> R.color.balance_normal_turquoise
                    else -> R.color.balance_overspent_orange
                }.let { colourResource ->
                    getColor(colourResource)
                }
        )

        // The label shows left or over, and abs drops the sign. A balance of -42.5 therefore shows
        // the over label with 42.5 formatted as currency.
        findViewById<TextView>(ViewIds.money).text = SpanTextBuilder()
                .openSpan(RelativeSizeSpan(0.9f))
                .appendString(
                        when (monthlyBalance.overspent) {
                            false -> this getString2 R.string.chart_left
                            true -> this getString2 R.string.chart_over
                        })
                .closeSpan()
                .appendChar('\n')
                .appendCharSequence(abs(monthlyBalance.balance).formatCurrency(drop0 = false))
                .build()

        // The pie chart gets the raw totals and the availability flag, and draws them on its own.
        findViewById<BalancePieChartView>(ViewIds.pie).setBalance(
                monthlyBalance.totalIncome,
                monthlyBalance.totalSpent,
                monthlyBalance.isAvailable
        )

        // Income uses formatCompact while spent uses formatCurrency with drop0 = false, so the two
        // figures can be formatted differently.
        findViewById<TextView>(ViewIds.income).text = SpanTextBuilder()
                .openSpan(RelativeSizeSpan(0.9f))
                .appendString(this getString2 R.string.historical_income)
                .closeSpan()
                .appendChar('\n')
                .appendCharSequence(monthlyBalance.totalIncome.formatCompact())
                .build()

        findViewById<TextView>(ViewIds.expense).text = SpanTextBuilder()
                .openSpan(RelativeSizeSpan(0.9f))
                .appendString(this getString2 R.string.historical_spent)
                .closeSpan()
                .appendChar('\n')
                .appendCharSequence(monthlyBalance.totalSpent.formatCurrency(drop0 = false))
                .build()
    }
}
