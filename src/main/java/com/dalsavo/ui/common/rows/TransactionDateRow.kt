package com.dalsavo.ui.common.rows

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.ui.common.widgets.TransactionDateRowView

abstract class TransactionDateRow : EpoxyModel<TransactionDateRowView>() {

    @EpoxyAttribute
    var timestamp = 0L

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * The date is set on every bind so a recycled view shows this row's timestamp.
     */
    override fun bind(view: TransactionDateRowView) {
        super.bind(view)
        view.setDate(timestamp)
        view.setOnClickListener(clickListener)
        // setOnClickListener makes the view clickable even for null, so a row without a listener
        // is made unclickable again.
        view.isClickable = clickListener != null
    }
}
