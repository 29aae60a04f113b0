/*
 * Epoxy model for a TextView whose bind copies the text attribute, which must be set before
 * binding.
 */
package com.dalsavo.ui.common.widgets

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel

abstract class TextModel : EpoxyModel<TextView>() {
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(view: TextView) {
        super.bind(view)

        view.text = text
    }
}
