/*
 * Epoxy model for a Button; each bind writes the text attribute and sets the optional click
 * listener, with null clearing any earlier listener.
 */
package com.dalsavo.ui.common.widgets

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel

abstract class ButtonModel : EpoxyModel<Button>() {
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(view: Button) {
        super.bind(view)

        view.text = text
        view.setOnClickListener(clickListener)
    }
}
