/*
 * Epoxy model for a manual-adjustment row: a fixed math icon and localized label, with amount as
 * the only variable field.
 */
package com.dalsavo.ui.feed.budget.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.formatCurrency
import com.dalsavo.core.util.getString
import com.dalsavo.views.DalsaVoCurrency

abstract class BudgetManualAdjustmentModel : EpoxyModel<View>() {
    var amount: Double = 0.0

    override fun bind(view: View) {
        super.bind(view)
        view.findViewById<ImageView>(ViewIds.logoImage).apply {
            setImageResource(R.drawable.ic_math)
        }
        view.findViewById<TextView>(ViewIds.name).apply {
            text = view.getString(R.string.budgeting_manual_adjustment)
        }
        view.findViewById<DalsaVoCurrency>(ViewIds.amount).apply {
            // Formatted with the sign flag and cents enabled, unlike the whole-currency formatting
            // used for category averages.
            setText(formatCurrency(amount, showPlusMinusIfExists = true, showCents = true))
        }
    }
}
