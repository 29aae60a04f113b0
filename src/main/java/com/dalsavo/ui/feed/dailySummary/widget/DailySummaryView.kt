/*
 * A RelativeLayout that inflates its own content once XML inflation finishes and starts with its
 * three texts transparent. bindSummary picks a background, a subtitle and text colors from the
 * spending percentage, then lets zero income override the background and hide the subtitle. It
 * then writes the black, formatted total into the first title and fades all the texts in. Each
 * bind sets every one of these properties again, so a reused view shows no leftovers from an
 * earlier summary.
 */
package com.dalsavo.ui.feed.dailySummary.widget

import android.content.Context
import android.graphics.Color
import android.support.annotation.ColorRes
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalsavo.android.prod.R as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.setVisibleOrGone

class DailySummaryView : RelativeLayout {

    /**
     * Chosen inside bindSummary and applied only there. A value assigned from outside is
     * overwritten on the next non-null bind.
     */
    @ColorRes
    var backgroundId = R.color.clarity_daily_summary_yellow


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs only when this view is itself inflated from XML, so the child layout is added only in
     * that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        inflate(context, R.layout.view_daily_summary, this)

        // The texts start transparent so that animateTextsIn can fade them from 0 to 1.
        findViewById<TextView>(ViewIds.id.text_title_1).alpha = 0f
        findViewById<TextView>(ViewIds.id.text_title_2).alpha = 0f
        findViewById<TextView>(ViewIds.id.text_subtitle).alpha = 0f
    }

    fun bindSummary(summary: DailySummaryUiModel?) {
        if (summary != null) {
            // The span colors the whole amount black, so the amount stays black inside title_1
            // even though the branches below make that title translucent.
            val text = formatCurrency(summary.totalSum, false, false)
            val ssb = SpannableStringBuilder(text).apply {
                setSpan(ForegroundColorSpan(Color.BLACK), 0, text.length, 0)
            }

            // This default survives only in the else branch, when percentage is 140 or more.
            var textSumText = R.string.text_daily_summary_big

            // Branches are tested in order, so each one covers only the values the earlier ones
            // missed. For example, 100 or below (including negatives) gives green and low, 101–124
            // gives normal, 125–139 gives high, and 140 or more keeps big.
            when {
                summary.percentage <= 100 -> {
                    backgroundId = R.color.clarity_daily_summary_green
                    textSumText = R.string.text_daily_summary_low

                    findViewById<TextView>(ViewIds.id.text_title_1)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent_2))
                    findViewById<TextView>(ViewIds.id.text_title_2)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent_2))
                    findViewById<TextView>(ViewIds.id.text_subtitle)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent_2))
                }
                summary.percentage < 125 -> {
                    backgroundId = R.color.clarity_daily_summary_yellow
                    textSumText = R.string.text_daily_summary_normal

                    findViewById<TextView>(ViewIds.id.text_title_1)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_title_2)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_subtitle)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                }
                summary.percentage < 140 -> {
                    backgroundId = R.color.clarity_daily_summary_yellow
                    textSumText = R.string.text_daily_summary_high

                    findViewById<TextView>(ViewIds.id.text_title_1)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_title_2)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_subtitle)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                }
                else -> {
                    backgroundId = R.color.clarity_daily_summary_yellow

                    findViewById<TextView>(ViewIds.id.text_title_1)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_title_2)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                    findViewById<TextView>(ViewIds.id.text_subtitle)
                            .setTextColor(getColor(R.color.app_body_text_black_translucent))
                }
            }

            findViewById<TextView>(ViewIds.id.text_subtitle).setText(textSumText)

            // Zero income forces green after the percentage choice. For example, percentage 130
            // with income 0.0 gets a green background but keeps the high subtitle and the
            // yellow-branch text colors.
            if (summary.income == 0.0) {
                backgroundId = R.color.clarity_daily_summary_green
            }

            // This runs after both rules so that the income check can override the percentage
            // background.
            setBackgroundResource(backgroundId)

            // The title is the info_you_spent string, a space, then the black amount.
            findViewById<TextView>(ViewIds.id.text_title_1)
                    .setText(SpannableStringBuilder(context.getString(R.string.info_you_spent))
                            .append(" ")
                            .append(ssb))

            findViewById<TextView>(ViewIds.id.text_title_1).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.id.text_title_2).text = context.getString(R.string.info_last_few_days)

            // With zero income the subtitle is set to gone, so the text chosen above is not shown.
            findViewById<TextView>(ViewIds.id.text_subtitle).setVisibleOrGone(summary.income != 0.0)


            // This runs on every non-null bind; texts already at alpha 1 show no visible change.
            animateTextsIn()
        }
    }

    //region Animations
    fun animateTextsIn() {
        // Each text fades to full opacity over 600 ms. The method is public, so it can also be
        // called outside bindSummary.
        findViewById<TextView>(ViewIds.id.text_title_1).animate().alpha(1f).setDuration(600).start()
        findViewById<TextView>(ViewIds.id.text_title_2).animate().alpha(1f).setDuration(600).start()
        findViewById<TextView>(ViewIds.id.text_subtitle).animate().alpha(1f).setDuration(600).start()
    }
    //endregion

    data class DailySummaryUiModel(
            val percentage: Int,
            val totalSum: Double,
            val income: Double
    )
}
