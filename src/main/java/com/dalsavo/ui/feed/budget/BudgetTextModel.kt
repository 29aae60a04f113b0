/*
 * Epoxy model that puts its text and a resolved color resource onto a TextView at bind; text must
 * be set first or bind throws.
 */
package com.dalsavo.ui.feed.budget

import android.widget.TextView

import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.getColor

abstract class BudgetTextModel : EpoxyModel<TextView>() {

    lateinit var text: String

    var color: Int = R.color.clarity_dark_blue_cta

    override fun bind(view: TextView) {
        super.bind(view)
        view.apply {
            text = this@BudgetTextModel.text
            setTextColor(view.getColor(color))
        }
    }
}
