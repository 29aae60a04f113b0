/*
 * Binds one past budget period as a row: the period string is parsed into a date range label, and
 * a RoundedProgress shows spending against the budget total, using normal colors when the budget
 * is active and within limit and over-budget colors otherwise. Tapping the row hands the period
 * string to the listener.
 */
package com.dalsavo.ui.feed.budget.models

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatWholeCurrency
import com.dalsavo.core.util.setGone
import com.dalsavo.ui.common.widgets.RoundedProgress
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

abstract class BudgetHistoryModel : EpoxyModel<View>() {
    @EpoxyAttribute lateinit var budget: BudgetUiModel
    /**
     * Parses budget.period, which must be in yyyy-MM-dd form; any other form makes parse throw
     * during bind.
     */
    private val fullDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")
    private val happyEmojis = listOf("\ud83d\udc4d", "\ud83e\udd17", "\ud83e\udd19",
        "\ud83e\udd18\ud83c\udffb", "\ud83d\udc4f\ud83c\udfff", "\ud83d\ude4c\ud83c\udffc", "\ud83d\ude03")
    private val successEmojis = listOf("\u2714", "\ufe0f\u2611", "\ufe0f\ud83d\udcb0",
        "\ud83d\udc4c", "\u2b50", "\ufe0f\ud83c\udf1f", "\ud83c\udf4e")
    private val sadEmojis = listOf("\ud83d\ude2d", "\ud83d\ude22", "\ud83d\ude31", "\ud83d\ude28",
        "\ud83d\ude30", "\ud83d\ude4f", "\ud83d\ude36", "\ud83d\ude2c")
    @EpoxyAttribute
    var listener: CategorySelectionListener? = null

    override fun bind(view: View) {
        super.bind(view)

        val periodStart = fullDateFormatter.parse(budget.period)
        // This is the parsed day at midnight, not the first of its month.
        val periodStartMonth = LocalDate.from(periodStart).atStartOfDay()
        // One month minus one day: a period starting on the 15th runs to the 14th of the next
        // month, and one starting on the 1st ends on the last day of that month.
        val lastDate = periodStartMonth.plusMonths(1).minusDays(1)

        view.findViewById<TextView>(ViewIds.period).text = "${shortDateFormatter.format(periodStartMonth)} - " +
                shortDateFormatter.format(lastDate)

        // Ratio of spending to budget; for example, 300 of 400 gives 0.75. A zero budgetTotal
        // yields NaN when spending is also zero, which fails the greater-than-1 test below, or
        // Infinity otherwise, which passes it.
        val progress = budget.spendingTotal.toFloat() / budget.budgetTotal.toFloat()
        // Exactly 1.0 still counts as within budget. In this branch spending is the primary text
        // and the budget total is the secondary text.
        if (!(progress > 1) && budget.isActive) {
            view.findViewById<RoundedProgress>(ViewIds.budget_progress).setProgressColors(
                ContextCompat.getColor(view.context, R.color.budgeting_history_progress_start),
                ContextCompat.getColor(view.context, R.color.budgeting_history_progress_end))

            view.findViewById<RoundedProgress>(ViewIds.budget_progress)
                .secondaryText = formatWholeCurrency(budget.budgetTotal)

            view.findViewById<RoundedProgress>(ViewIds.budget_progress)
                .text = formatWholeCurrency(budget.spendingTotal)

        } else {
            // Over budget or inactive: spending as secondary text, no primary text
            view.findViewById<RoundedProgress>(ViewIds.budget_progress).setProgressColors(
                ContextCompat.getColor(view.context, R.color.budgeting_history_progress_over_start),
                ContextCompat.getColor(view.context, R.color.budgeting_history_progress_over_end))

            view.findViewById<RoundedProgress>(ViewIds.budget_progress)
                .secondaryText = formatWholeCurrency(budget.spendingTotal)

            view.findViewById<RoundedProgress>(ViewIds.budget_progress).text = ""
        }

        val trackColor = ContextCompat.getColor(view.context, R.color.budgeting_history_close_to_black)

        view.findViewById<RoundedProgress>(ViewIds.budget_progress)
            .setBackgroundColor(trackColor)

        // Inactive periods draw an empty bar even though their spending still appears as secondary
        // text.
        view.findViewById<RoundedProgress>(ViewIds.budget_progress)
            .progress = if (budget.isActive) progress else 0f

        view.findViewById<RoundedProgress>(ViewIds.budget_progress)
            .setTextColors(Color.WHITE, Color.WHITE)

        view.findViewById<TextView>(ViewIds.emoji).setGone()

        // The listener receives the raw period string, the same yyyy-MM-dd value parsed above.
        view.setOnClickListener {
            listener?.onCategorySelected(budget.period)
        }
    }

    interface CategorySelectionListener {
        fun onCategorySelected(period: String)
    }
}
