/*
 * Spaces every RecyclerView item by a fixed pixel offset on all four sides and, after the items
 * are drawn, paints the theme's list divider, tinted with a color resource, as a line under each
 * child and a line along its right edge. The constructor reads and tints the drawable once and
 * converts 4dp into the shared offset. onDrawOver runs drawVertical and then drawHorizontal. Both
 * reuse the one Drawable and set its bounds right before each draw call.
 */
package com.dalsavo.ui.common.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dalsavo.android.prod.R
import com.dalsavo.core.util.dpToPx

/**
 * Item decoration that draws a divider below and to the right of each child of a {@link RecyclerView}.
 */
class DividerItemDecoration(context: Context): RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Single-entry attribute array, so index 0 in getDrawable(0) is the list divider.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    private val offset: Int

    private val divider: Drawable

    init {
        val styledAttributes = context.obtainStyledAttributes(ATTRS)
        divider = styledAttributes.getDrawable(0)
        // SRC_IN keeps the drawable's own alpha shape but replaces its colors with the tint.
        divider.setColorFilter(ContextCompat.getColor(context, R.color.historical_not_available), PorterDuff.Mode.SRC_IN)
        styledAttributes.recycle()
        // The same value is the inset from getItemOffsets and the distance from a child's edge to
        // its divider, so each line sits at the outer edge of the padded gap.
        offset = context.dpToPx(4f).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawVertical(c, parent)
        drawHorizontal(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        if (parent.childCount == 0) return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val left = child.left - params.leftMargin - offset
            val right = child.right + params.rightMargin + offset
            // With an 8px offset, a child whose bottom is 100 and whose bottom margin is 0 gets a
            // line from y 108 down by the drawable's intrinsic height. The line is widened by
            // margin plus offset on both sides.
            val top = child.bottom + params.bottomMargin + offset
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        (0 until childCount)
            .map { parent.getChildAt(it) }
            .forEach { child ->
                val params = child.layoutParams as RecyclerView.LayoutParams

                // The vertical line starts just past the right gap and is as wide as the
                // drawable's intrinsic width. It spans the child's height, extended by margin and
                // offset above and below.
                val left = child.right + params.rightMargin + offset
                val right = left + divider.intrinsicWidth
                val top = child.top - params.topMargin - offset
                val bottom = child.bottom + params.bottomMargin + offset
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Applying the offset on every side means two neighbouring items end up two offsets apart.
        outRect.set(offset, offset, offset, offset)
    }
}
