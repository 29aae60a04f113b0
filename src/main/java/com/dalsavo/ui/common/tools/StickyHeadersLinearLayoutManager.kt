package com.dalsavo.ui.common.tools

import android.content.Context
import android.graphics.Canvas
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.airbnb.epoxy.EpoxyControllerAdapter

/**
 * Vertical list layout whose header rows stay pinned: a BaseBinder model with isSticky set is
 * drawn at the top of the list while the rows below it scroll, until the next sticky row pushes it
 * up. The pinned copy is a second view of the header bound to the same model, drawn over the list;
 * it takes no touches. T names the kind of item the caller's list holds.
 */
class StickyHeadersLinearLayoutManager<T>(context: Context?) : LinearLayoutManager(context) {

    private val headerDecoration = HeaderDecoration()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(headerDecoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(headerDecoration)
        super.onDetachedFromWindow(view, recycler)
    }

    private class HeaderDecoration : RecyclerView.ItemDecoration() {
        private var headerModel: Any? = null
        private var headerHolder: RecyclerView.ViewHolder? = null

        private fun isSticky(adapter: EpoxyControllerAdapter, position: Int): Boolean =
                (adapter.getModelAtPosition(position) as? BaseBinder<*>)?.isSticky == true

        @Suppress("UNCHECKED_CAST")
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val adapter = parent.adapter as? EpoxyControllerAdapter ?: return
            val first = parent.getChildAt(0) ?: return
            val firstPosition = parent.getChildAdapterPosition(first)
            if (firstPosition == RecyclerView.NO_POSITION) return

            var position = firstPosition
            while (position >= 0 && !isSticky(adapter, position)) position--
            if (position < 0 || (position == firstPosition && first.top >= parent.paddingTop)) return

            // A rebuilt list brings new model objects, so the copy is bound again when its model changes.
            val model = adapter.getModelAtPosition(position)
            val holder = headerHolder.takeIf { headerModel === model }
                    ?: (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let {
                        val created = it.createViewHolder(parent, it.getItemViewType(position))
                        it.bindViewHolder(created, position)
                        headerModel = model
                        headerHolder = created
                        created
                    }
            val header = holder.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            header.layout(0, 0, width, header.measuredHeight)

            // The next sticky row on screen pushes the pinned one up as it reaches it.
            var top = parent.paddingTop
            for (i in 1 until parent.childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition != RecyclerView.NO_POSITION && childPosition > position && isSticky(adapter, childPosition)) {
                    top = Math.min(top, child.top - header.measuredHeight)
                    break
                }
            }

            canvas.save()
            canvas.translate(parent.paddingLeft.toFloat(), top.toFloat())
            header.draw(canvas)
            canvas.restore()
        }
    }
}
