/*
 * Binds a row with left and right text, optional text colors and an optional background, and
 * forwards row clicks to an optional callback.
 */
package com.dalsavo.ui.feed.budget.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds

abstract class TwoTextRowModel : EpoxyModel<View>() {
    @EpoxyAttribute var leftText: String = ""
    @EpoxyAttribute var rightText: String = ""
    @EpoxyAttribute var leftTextColor = 0
    @EpoxyAttribute var rightTextColor = 0
    @EpoxyAttribute var backgroundColor = 0
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<TextView>(ViewIds.left_text).text = leftText
        view.findViewById<TextView>(ViewIds.right_text).text = rightText

        // Zero means unset for each color field: the setter is skipped and the view keeps whatever
        // color it already had, so the value 0 itself is never applied.
        if (leftTextColor != 0) {
            view.findViewById<TextView>(ViewIds.left_text).setTextColor(leftTextColor)
        }
        if (rightTextColor != 0) {
            view.findViewById<TextView>(ViewIds.right_text).setTextColor(rightTextColor)
        }

        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor)
        }

        view.setOnClickListener { onClick?.invoke() }
    }
}
