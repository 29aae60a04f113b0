/*
 * Compact goal picker that supplies only the smaller layout, so its stepping, listener and
 * gradient behavior all come unchanged from BudgetGoalPicker.
 */
package com.dalsavo.ui.feed.budget.widget

import android.content.Context
import android.util.AttributeSet
import com.dalsavo.android.prod.R

class SmallBudgetGoalPicker : BudgetGoalPicker {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayout(): Int = R.layout.budget_goal_picker_small
}
