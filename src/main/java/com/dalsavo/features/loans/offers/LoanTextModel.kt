package com.dalsavo.features.loans.offers

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.o
import com.dalsavo.R.ViewIds

/**
 * Single text row; binding sets the text and makes the whole row the click target.
 */
abstract class LoanTextModel : o<View>() {

  @EpoxyAttribute lateinit var text: String
  @EpoxyAttribute var onClick: View.OnClickListener? = null

  override fun a(view: View) {
    super.a(view)
    view.findViewById<TextView>(ViewIds.tv_text).text = text
    // A null onClick clears any listener left from an earlier bind.
    view.setOnClickListener(onClick)
  }
}
