/*
 * Binds a RoundedProgress from plain attributes: progress, gradient colors, primary and secondary
 * text, background and track color. The whole row forwards clicks to an optional callback.
 */
package com.dalsavo.ui.feed.budget.models

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.ui.common.widgets.RoundedProgress

abstract class BudgetProgressModel : EpoxyModel<View>() {
    @EpoxyAttribute var progress: Float = 0f
    @EpoxyAttribute var progressStartColor = Color.LTGRAY
    @EpoxyAttribute var progressEndColor = Color.LTGRAY
    @EpoxyAttribute var primaryText: CharSequence = ""
    @EpoxyAttribute var secondaryText: CharSequence = ""
    @EpoxyAttribute var backgroundColor = Color.WHITE
    /**
     * Not annotated as an Epoxy attribute, so it is not part of the generated model's attributes.
     */
    var textColor = Color.WHITE
    @EpoxyAttribute var trackColor = R.color.budgeting_clarity_dark_blue_cta_alpha_50_pct
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(view: View) {
        super.bind(view)

        val progressView = view.findViewById<RoundedProgress>(ViewIds.budget)
        progressView.progress = progress
        progressView.setProgressColors(progressStartColor, progressEndColor)

        progressView.text = primaryText
        progressView.secondaryText = secondaryText
        // trackColor holds either the default color resource id, which is resolved through the
        // context, or any other value, which is used directly as a color int. The result is passed
        // as the second text color.
        val resolvedTrackColor = if (trackColor == R.color.budgeting_clarity_dark_blue_cta_alpha_50_pct) ContextCompat.getColor(view.context, trackColor) else trackColor
        progressView.setTextColors(textColor, resolvedTrackColor)

        progressView.setBackgroundColor(backgroundColor)

        view.setOnClickListener { onClick?.invoke() }
    }
}
