/*
 * Shows a budget row's total and left amounts, attaches click listeners to both, and shows or
 * hides the left amount with its label. Subclasses or callers set the five public fields first,
 * because bind reads them again on every call and writes them into views it looks up by id.
 */
package com.dalsavo.ui.feed.budget.models

import android.view.View
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.core.util.setVisibleOrGone
import com.dalsavo.core.util.toMoneyString
import com.dalsavo.ui.common.tools.BaseBinder

abstract class BudgetItemModel : BaseBinder<View>() {
    var leftAmount: Int = 0
    var totalAmount: Int = 0
    var totalClickListener: View.OnClickListener? = null
    var leftClickListener: View.OnClickListener? = null
    var showLeftText: Boolean = false

    override fun bind(view: View) {
        super.bind(view)

        view.findViewById<TextView>(ViewIds.total_tuner_amount).text = totalAmount.toMoneyString().toString()
        view.findViewById<TextView>(ViewIds.left_amount).text = leftAmount.toMoneyString().toString()

        view.findViewById<TextView>(ViewIds.total_tuner_amount).setOnClickListener(totalClickListener)
        view.findViewById<TextView>(ViewIds.left_amount).setOnClickListener(leftClickListener)

        // One flag drives both the left label and the left amount, so the amount is never shown
        // without its label.
        view.findViewById<TextView>(ViewIds.left_text).setVisibleOrGone(showLeftText)
        view.findViewById<TextView>(ViewIds.left_amount).setVisibleOrGone(showLeftText)
    }
}
