/*
 * Binds a budget summary row with optional close and edit actions: the budget goes to a BudgetView
 * in last-week or this-week mode, each action's visibility follows its own flag, and taps are
 * forwarded to optional callbacks.
 */
package com.dalsavo.ui.feed.budget.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.ui.feed.budget.widget.BudgetView

abstract class BudgetActionsModel : EpoxyModel<View>() {
    @EpoxyAttribute
    lateinit var budget: BudgetUiModel
    @EpoxyAttribute
    var closeVisible = false
    @EpoxyAttribute
    var editVisible = false
    @EpoxyAttribute
    var compact = false
    @EpoxyAttribute
    var budgeting = false
    @EpoxyAttribute
    var onCloseClick: (() -> Unit)? = null
    @EpoxyAttribute
    var onEditClick: (() -> Unit)? = null

    override fun bind(view: View) {
        super.bind(view)
        // When compact is true the view shows last week's figures, otherwise this week's.
        view.findViewById<BudgetView>(ViewIds.active).bindBudget(budget, if (compact) BudgetView.MODE_LAST_WEEK else BudgetView.MODE_THIS_WEEK)

        val closeView = view.findViewById<TextView>(ViewIds.close)
        if (closeVisible) {
            closeView.setVisible()
        } else {
            closeView.setGone()
        }

        val editView = view.findViewById<TextView>(ViewIds.edit)
        if (editVisible) {
            editView.setVisible()
        } else {
            editView.setGone()
        }

        // The edit label is replaced only when budgeting is false; when it is true, this bind sets
        // no label text and the view keeps whatever text it already holds.
        if (!budgeting) {
            editView.setText(R.string.action_stop_budgeting_short)
        }

        // The listener reads the callback at tap time, so a null callback makes the tap a no-op.
        view.findViewById<TextView>(ViewIds.close).setOnClickListener {
            onCloseClick?.invoke()
        }

        view.findViewById<TextView>(ViewIds.edit).setOnClickListener {
            onEditClick?.invoke()
        }
    }
}
