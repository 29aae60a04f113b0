/*
 * Full-size goal picker: it hands the shared stepping logic the larger layout to inflate and adds
 * a way to set the title shown above the amount.
 */
package com.dalsavo.ui.feed.budget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R

class BigBudgetGoalPicker : BudgetGoalPicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayout(): Int = R.layout.budget_goal_picker

    /**
     * The title view lives in the inflated layout, so call this only after onFinishInflate has
     * run.
     */
    fun setTitle(title: String) {
        this.findViewById<TextView>(ViewIds.budget_goal_title).text = title
    }
}
