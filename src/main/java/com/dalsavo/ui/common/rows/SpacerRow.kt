/*
 * Epoxy row that sizes a plain view as a spacer with the given height, side margins and background
 * color, which is dark gray by default.
 */
package com.dalsavo.ui.common.rows

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.dalsavo.ui.common.tools.BaseBinder

abstract class SpacerRow : BaseBinder<View>() {

    @EpoxyAttribute var height: Int = 0

    @EpoxyAttribute var margin: Int = 0

    @EpoxyAttribute var backgroundColor: Int = Color.DKGRAY

    override fun bind(view: View) {
        super.bind(view)
        view.layoutParams.height = height
        // The cast throws ClassCastException unless the parent supplies margin-capable layout
        // params.
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.marginStart = margin
        lp.marginEnd = margin
        view.setBackgroundColor(backgroundColor)
    }
}
