/*
 * Binds one budget category row showing the name, average spending and a small goal picker. The
 * row switches between a selected state (remove button and picker) and an unselected state (select
 * label). Every user action is reported as an amount through categoryListener's onItemConfirmed or
 * onDismissed, or through goalListener's onItemUpdated, together with the category id.
 */
package com.dalsavo.ui.feed.budget.models

import android.support.constraint.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView

import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatWholeCurrency
import com.dalsavo.core.util.getColor
import com.dalsavo.core.util.getFormattedString
import com.dalsavo.core.util.setGone
import com.dalsavo.core.util.setVisible
import com.dalsavo.ui.common.tools.BaseBinder
import com.dalsavo.ui.feed.budget.BudgetActionListener
import com.dalsavo.ui.feed.budget.BudgetItemListener
import com.dalsavo.ui.feed.budget.widget.BudgetGoalPicker
import com.dalsavo.ui.feed.budget.widget.SmallBudgetGoalPicker

abstract class BudgetCategoryModel : BaseBinder<ConstraintLayout>() {

    lateinit var budgetCategory: BudgetCategoryUiModel
    /**
     * Bound that picker changes are checked against; when it is zero, the plus icon is also shown
     * disabled.
     */
    var goal: Int = 0
    var categoryListener: BudgetActionListener? = null
    var goalListener: BudgetItemListener? = null

    override fun bind(view: ConstraintLayout) {
        super.bind(view)

        view.findViewById<TextView>(ViewIds.category).apply {
            text = budgetCategory.name
        }
        view.findViewById<TextView>(ViewIds.avg).apply {
            text = view.getFormattedString(R.string.budgeting_category_avg, formatWholeCurrency(budgetCategory.spendingAvg))
        }

        view.findViewById<SmallBudgetGoalPicker>(ViewIds.goal).apply {
            plus.setImageResource(
                if (goal == 0) R.drawable.increase_disable else R.drawable.increase
            )
        }

        val goalPicker = view.findViewById<SmallBudgetGoalPicker>(ViewIds.goal).apply {
            setGoal(budgetCategory.budget)
            setTextColor(view.getColor(R.color.budgeting_blue_med_a))
            listener = (object : BudgetGoalPicker.GoalChangeListener {
                override fun onGoalChanged(action: Int, goal: Int) {
                    // goal minus action is the picker's prior value. If that prior value exceeds
                    // the model goal, the picker is reset to goal + action, and with goal 0 the
                    // row is dismissed instead. Example: goal 500, action 50, new value 650 gives
                    // 600 > 500, so the picker shows 550 and 550 is confirmed.
                    if ((goal - action) > this@BudgetCategoryModel.goal) {
                        view.findViewById<SmallBudgetGoalPicker>(ViewIds.goal).setGoal(this@BudgetCategoryModel.goal + action)
                        if (this@BudgetCategoryModel.goal == 0) {
                            categoryListener?.onDismissed()
                        } else {
                            categoryListener?.onItemConfirmed(
                                budgetCategory.categoryId,
                                budgetCategory.isSelected,
                                this@BudgetCategoryModel.goal + action
                            )
                        }
                    } else {
                        // Otherwise the picker's new value is confirmed unchanged, keeping the
                        // current selection flag.
                        categoryListener?.onItemConfirmed(budgetCategory.categoryId, budgetCategory.isSelected, goal)
                    }
                }
            })
        }

        val x = view.findViewById<ImageView>(ViewIds.btn_x)
        val select = view.findViewById<TextView>(ViewIds.select)

        // Both branches set all three views, so no visibility from an earlier bind carries over.
        if (budgetCategory.isSelected) {
            setVisible(x)
            setVisible(goalPicker)
            setGone(select)
        } else {
            setGone(x)
            setGone(goalPicker)
            setVisible(select)
        }

        select.setOnClickListener {
            // the confirmed goal is capped at the current goal when the spending average exceeds it
            if (budgetCategory.spendingAvg > goal) {
                // With average 800 and goal 500 this sends 500; with average 300 the else branch
                // sends 300.
                categoryListener?.onItemConfirmed(budgetCategory.categoryId, true, this.goal)
            } else {
                categoryListener?.onItemConfirmed(budgetCategory.categoryId, true, budgetCategory.spendingAvg)
            }
        }
        // Tapping the picker body passes the stored category budget, not the model goal, to
        // goalListener.
        goalPicker.setOnClickListener {
            goalListener?.onItemUpdated(budgetCategory.categoryId, budgetCategory.budget)
        }
        // The remove button deselects the category and sends the spending average as the amount.
        x.setOnClickListener {
            categoryListener?.onItemConfirmed(budgetCategory.categoryId, false, budgetCategory.spendingAvg)
        }
    }
}
