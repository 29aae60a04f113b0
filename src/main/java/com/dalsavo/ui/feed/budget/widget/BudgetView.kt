/*
 * Draws one week's budget card from a BudgetUiModel: a colored progress bar, a description line, a
 * spanned title and, for a past week, a dark style with a date-range header. bindBudget picks each
 * piece from the ratio of spending to budget, the mode constant and the experiment variant. The
 * information-only variant hides the progress bar and description. The layout is inflated in
 * onFinishInflate, and bindBudget looks up every view by id, so it must run after inflation. The
 * dark styling is set only in MODE_LAST_WEEK and is not reset by bindBudget in other modes.
 */
package com.dalsavo.ui.feed.budget.widget

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.text.SpanTextBuilder
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.getString
import com.dalsavo.core.util.getString2
import com.dalsavo.core.util.gone
import com.dalsavo.core.util.toMoneyString
import com.dalsavo.core.util.visible
import com.dalsavo.helpers.ExperimentVariant.InformationOnlyVariant
import com.dalsavo.helpers.ExperimentVariantProvider
import com.dalsavo.ui.common.widgets.RoundedProgress
import com.dalsavo.ui.feed.budget.models.BudgetUiModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class BudgetView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * budget.period must match this ISO day pattern; shortDateFormat writes a month abbreviation
     * and the day for the header.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val shortDateFormat = DateTimeFormatter.ofPattern("MMM dd")

    companion object {
        // Any mode outside these three gets the plain weekly-budget description and the default
        // title.
        const val MODE_TO_BE = 1
        const val MODE_THIS_WEEK = 2
        const val MODE_LAST_WEEK = 3
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        android.view.View.inflate(context, R.layout.budget_view, this)
    }

    fun bindBudget(budget: BudgetUiModel, mode: Int) {
        // The test is strictly greater, so spending exactly equal to the budget stays blue.
        val overBudget: Boolean = budget.spendingTotal > budget.budgetTotal

        if (overBudget) {
            this.findViewById<RoundedProgress>(ViewIds.progress).setColors(getColor(this, R.color.budgeting_yellow_med), getColor(this, R.color.budgeting_orange_med))
        } else {
            this.findViewById<RoundedProgress>(ViewIds.progress).setColors(getColor(this, R.color.budgeting_blue_aqua), getColor(this, R.color.budgeting_blue_med_b))
        }

        // For example, 85 spent of 100 gives 0.85. This is float division, so a budgetTotal of
        // zero yields infinity or NaN instead of throwing.
        val progress: Float = budget.spendingTotal.toFloat() / budget.budgetTotal
        this.findViewById<RoundedProgress>(ViewIds.progress).setProgress(progress)
        // In this variant, mode has no effect on the progress bar or description; both are hidden.
        if (ExperimentVariantProvider.getExperimentVariant() == InformationOnlyVariant) {
            this.findViewById<RoundedProgress>(ViewIds.progress).gone()
            this.findViewById<TextView>(ViewIds.progress_description).gone()
        } else if (mode == MODE_TO_BE || mode == MODE_THIS_WEEK) {
            // The close-to-limit message shows from 80% up to, but not including, 100%: 0.85 gets
            // it, 1.0 does not.
            if (progress >= 0.8f && progress < 1) {
                this.findViewById<TextView>(ViewIds.progress_description).visible()

                val builder = SpanTextBuilder()
                if (mode == MODE_THIS_WEEK) {
                    builder.appendString(getString(R.string.budgeting_weekly_budget_x, budget.budgetTotal.toMoneyString())).appendChar('\n')
                }

                // The drawable needs bounds before an ImageSpan can draw it. The span covers one
                // space, which the image replaces, and the image sits on its own line.
                context.getDrawable(R.drawable.ic_flag)?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    builder.openSpan(ImageSpan(it)).appendChar(' ').closeSpan().appendChar('\n')
                }

                builder.appendString(getString2(this, R.string.budgeting_you_are_close))

                this.findViewById<TextView>(ViewIds.progress_description).text = builder.build()
            } else if (mode != MODE_TO_BE) {
                this.findViewById<TextView>(ViewIds.progress_description).visible()
                this.findViewById<TextView>(ViewIds.progress_description).text = getString(R.string.budgeting_weekly_budget_x, budget.budgetTotal.toMoneyString())
            } else {
                this.findViewById<TextView>(ViewIds.progress_description).gone()
            }
        } else {
            this.findViewById<TextView>(ViewIds.progress_description).visible()
            this.findViewById<TextView>(ViewIds.progress_description).text = getString(R.string.budgeting_weekly_budget_x, budget.budgetTotal.toMoneyString())
        }

        if (ExperimentVariantProvider.getExperimentVariant() == InformationOnlyVariant) {
            this.findViewById<TextView>(ViewIds.title).text = SpanTextBuilder()
                    .appendString(getString2(this, R.string.budgeting_you_have_spent) + " ")
                    .openSpan(ForegroundColorSpan(getColor(this, R.color.budgeting_blue_med_a)))
                    .appendCharSequence(budget.spendingTotal.toMoneyString())
                    .closeSpan()
                    .appendString(" " + getString2(this, R.string.budgeting_since_sunday))
                    .build()
        } else if (mode == MODE_LAST_WEEK) {
            // A positive value means overspent: spending 120 on a budget of 100 gives 20 over. A
            // value of 0 reads as under.
            val remaining: Int = budget.spendingTotal - budget.budgetTotal
            this.findViewById<TextView>(ViewIds.title).text = SpanTextBuilder()
                    .appendString(getString2(this, R.string.budgeting_you_were) + " ")
                    .appendCharSequence(Math.abs(remaining).toMoneyString())
                    .appendString(" " + (if (remaining > 0) getString2(this, R.string.budgeting_over) else getString2(this, R.string.budgeting_under)) + " ")
                    .appendString(getString2(this, R.string.budgeting_budget_this_wk))
                    .build()
        } else {
            // Over budget shows the excess in orange, such as 20 for 120 spent on 100; otherwise
            // the title shows spending since Sunday in blue.
            this.findViewById<TextView>(ViewIds.title).text = if (overBudget) {
                SpanTextBuilder()
                        .appendString(getString2(this, R.string.budgeting_you_are_over_budget_by) + " ")
                        .openSpan(ForegroundColorSpan(getColor(this, R.color.budgeting_orange_med_a)))
                        .appendCharSequence((budget.spendingTotal - budget.budgetTotal).toMoneyString())
                        .build()
            } else {
                SpanTextBuilder()
                        .appendString(getString2(this, R.string.budgeting_you_have_spent) + " ")
                        .openSpan(ForegroundColorSpan(getColor(this, R.color.budgeting_blue_med_a)))
                        .appendCharSequence(budget.spendingTotal.toMoneyString())
                        .closeSpan()
                        .appendString(" " + getString2(this, R.string.budgeting_since_sunday))
                        .build()
            }
        }

        if (mode == MODE_LAST_WEEK) {
            this.findViewById<TextView>(ViewIds.progress_description).setTextColor(getColor(this, R.color.budgeting_white_alpha_50_pct))
            this.setBackgroundColor(getColor(this, R.color.budgeting_blue_dark_c))

            this.findViewById<ImageView>(ViewIds.image).gone()
            this.findViewById<TextView>(ViewIds.title).setTextColor(Color.WHITE)

            // period is the week's first day, and the header runs from it to six days later, seven
            // days counted inclusively.
            val start: LocalDateTime = LocalDate.from(dateFormat.parse(budget.period)).atStartOfDay()
            val end: LocalDateTime = start.plusWeeks(1).minusDays(1)
            this.findViewById<TextView>(ViewIds.header).text = getString(R.string.budgeting_x_minus_y, shortDateFormat.format(start), shortDateFormat.format(end))
            this.findViewById<TextView>(ViewIds.header).setTextColor(Color.WHITE)
        }

        this.invalidate()
    }
}
