/*
 * Binds a text row whose taps anywhere on the row go to onClick, which may be null.
 */
package com.dalsavo.features.loans.offers

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.dalsavo.android.prod.R.id as ViewIds

abstract class LoanTextModel : EpoxyModel<View>() {

  @EpoxyAttribute lateinit var text: String
  @EpoxyAttribute var onClick: View.OnClickListener? = null

  override fun bind(view: View) {
    super.bind(view)
    view.findViewById<TextView>(ViewIds.tv_text).text = text
    view.setOnClickListener(onClick)
  }
}
