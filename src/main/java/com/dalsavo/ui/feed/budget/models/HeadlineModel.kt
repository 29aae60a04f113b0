/*
 * Binds a single headline string to a TextView.
 */
package com.dalsavo.ui.feed.budget.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds

abstract class HeadlineModel : EpoxyModel<View>() {
    @EpoxyAttribute
    lateinit var headlineText: String

    override fun bind(view: View) {
        view.findViewById<TextView>(ViewIds.headline).text = headlineText
    }

    /**
     * Returning totalSpanCount makes the headline fill a whole row in a grid layout.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
