/*
 * Epoxy model, built on BaseBinder, that restyles a recycled TextView from its attributes on each
 * bind: text, gravity, padding, left drawable, background, color, size and click handling.
 */
package com.dalsavo.ui.common.widgets

import android.support.annotation.ColorInt
import android.support.annotation.Dimension
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.dalsavo.android.prod.R
import com.dalsavo.ui.common.tools.BaseBinder

abstract class TextRowModel : BaseBinder<TextView>() {
    @EpoxyAttribute
    lateinit var text: CharSequence

    @EpoxyAttribute
    var gravity: Int = Gravity.CENTER_HORIZONTAL

    /**
     * The padding fields use -1 to mean keep the view's existing padding on that side; any other
     * value replaces it.
     */
    var paddingStart = -1

    var paddingEnd = -1

    var paddingTop = -1

    var paddingBottom = -1

    @EpoxyAttribute
    @DrawableRes
    var drawableLeft: Int = 0

    @DrawableRes
    val drawableRight: Int = 0

    @EpoxyAttribute
    @ColorInt
    var backgroundColor: Int = 0

    @EpoxyAttribute
    @ColorInt
    var textColor: Int? = null

    @EpoxyAttribute
    @Dimension
    var textSize: Float = -1f

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(view: TextView) {
        super.bind(view)

        view.text = text
        view.gravity = gravity

        view.setPadding(
                if (paddingStart == -1) view.paddingStart else paddingStart,
                if (paddingTop == -1) view.paddingTop else paddingTop,
                if (paddingEnd == -1) view.paddingEnd else paddingEnd,
                if (paddingBottom == -1) view.paddingBottom else paddingBottom)

        // A resource id of 0 means no drawable on that side.
        view.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, drawableRight, 0)
        // The default of 0 is a fully transparent background.
        view.setBackgroundColor(backgroundColor)
        view.setTextColor(textColor ?: ContextCompat.getColor(view.context, R.color.default_text_row_color))

        // Size is applied in pixels and only when positive, so the -1 default leaves the view's
        // current size.
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // A listener is always installed and forwards to clickListener only when one is set, so
        // the view stays clickable even without one.
        view.setOnClickListener { clickListener?.onClick(it) }
    }
}
