package com.dalsavo.ui.feed.bills

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.o
import com.dalsavo.android.prod.R
import kotlinx.android.synthetic.main.bills_link.view.*

@EpoxyModelClass(layout = R.layout.bills_link)
abstract class BillsLinkModel : o<View>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun a(view: View) {
        super.a(view)
        // A null listener also removes any listener left on a recycled view.
        view.btn_link.setOnClickListener(clickListener)
    }
}
