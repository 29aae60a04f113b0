/*
 * A compact month cell whose children are inflated after XML inflation. bind sets the title
 * colour, the short month name, the pie chart, and a compact absolute balance that uses
 * BigMonthView's colour rules. An unavailable month gets the not-available colour on both texts
 * and no balance figure.
 */
package com.dalsavo.ui.feed.historical.widgets

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCompact
import com.dalsavo.core.util.getColor
import com.dalsavo.core.viewmodels.model.MonthlyBalanceUiModel
import com.dalsavo.ui.common.widgets.BalancePieChartView
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.abs

class SmallMonthView : ConstraintLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.historical_small_month_view, this)
    }

    fun bind(monthlyBalance: MonthlyBalanceUiModel) {
        findViewById<TextView>(ViewIds.month).setTextColor(
                when {
                    !monthlyBalance.isAvailable -> R.color.historical_not_available
                    else -> R.color.historical_yearly_month_title
                }.let { colourResource ->
                    getColor(colourResource)
                })

        // Only the month is formatted, so today's year is irrelevant. withMonth clamps the day, so
        // on the 31st a monthIndex of 2 gives the 28th or 29th and still prints February's short
        // name.
        findViewById<TextView>(ViewIds.month).text = LocalDate.now()
                .withMonth(monthlyBalance.monthIndex)
                .format(DateTimeFormatter.ofPattern("MMM"))

        findViewById<BalancePieChartView>(ViewIds.pie).setBalance(
                monthlyBalance.totalIncome,
                monthlyBalance.totalSpent,
                monthlyBalance.isAvailable
        )
        // Unavailable comes first, then overspent chooses between the normal and overspent
        // colours.
        findViewById<TextView>(ViewIds.money).setTextColor(
                when {
                    !monthlyBalance.isAvailable -> R.color.historical_not_available
                    !monthlyBalance.overspent -> R.color.balance_normal_turquoise
                    else -> R.color.balance_overspent_orange
                }.let { colourResource ->
                    getColor(colourResource)
                })

        // For an available month the sign is dropped and carried only by the colour; an
        // unavailable month shows an empty text.
        findViewById<TextView>(ViewIds.money).text = when {
            monthlyBalance.isAvailable -> abs(monthlyBalance.balance).formatCompact()
            else -> ""
        }
    }
}
