/*
 * Shows the message attribute in a TextView. message must be set before bind, because reading an
 * unset lateinit property throws.
 */
package com.dalsavo.epoxy.messages

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel

abstract class TextMessageModel : EpoxyModel<TextView>() {

    @EpoxyAttribute
    lateinit var message: String

    override fun bind(view: TextView) {
        super.bind(view)

        view.text = message
    }
}
