/*
 * Describes the Epoxy row for the bills link button. On bind it attaches the click listener to the
 * button only, not to the whole row.
 */
package com.dalsavo.ui.feed.bills

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R
import kotlinx.android.synthetic.main.bills_link.view.*

@EpoxyModelClass(layout = R.layout.bills_link)
abstract class BillsLinkModel : EpoxyModel<View>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(view: View) {
        super.bind(view)
        view.btn_link.setOnClickListener(clickListener)
    }
}
