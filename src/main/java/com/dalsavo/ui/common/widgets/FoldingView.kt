/*
 * Plays a fold transition over two children, with child 0 as the back face and child 1 as the
 * front. fold hides both and snapshots each at this layout's measured size. It halves each
 * snapshot, stacks four ImageViews in their place, then runs two FlipAnimation instances on a
 * front half and a back half. When the second one ends, the parts are removed, the callback runs
 * and the children are shown again.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalsavo.core.util.setInvisible
import com.dalsavo.core.util.setVisible
import com.dalsavo.ui.common.animation.FlipAnimation

class FoldingView : RelativeLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var backView: View
    private lateinit var frontView: View

    private var foldAnimation: FlipAnimation? = null
    private var unfoldAnimation: FlipAnimation? = null

    init {
        // Turns off clipping so parts moved by the flip animations are not cut at the layout
        // edges.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Needs the two original children at indexes 0 and 1 and a finished measure pass, because the
     * snapshots use measuredWidth and measuredHeight.
     */
    fun fold(doOnEnd: () -> Unit) {
        backView = getChildAt(0)
        frontView = getChildAt(1)

        frontView.setInvisible()
        backView.setInvisible()

        val backBitmap = captureView(backView, measuredWidth, measuredHeight)
        val frontBitmap = captureView(frontView, measuredWidth, measuredHeight)

        val views = splitBitmap(backBitmap, frontBitmap)

        foldAnimation = FlipAnimation(FlipAnimation.FlipType.FOLD_DOWN, 0, 200.toLong(), true)
                .interpolator(AccelerateInterpolator())

        unfoldAnimation = FlipAnimation(FlipAnimation.FlipType.UNFOLD_DOWN, 0, 200.toLong(), true)
                .interpolator(DecelerateInterpolator())
                .startOffset(200)
                .listener(object : FlipAnimation.FlipAnimationListener() {
                    override fun onAnimationEnd(animation: Animation) {
                        views.forEach { this@FoldingView.removeView(it) }
                        doOnEnd()

                        frontView.setVisible()
                        backView.setVisible()
                    }
                })

        // The front top half (index 2) runs FOLD_DOWN; the back bottom half (index 1) runs
        // UNFOLD_DOWN with a start offset of 200, and only its end listener cleans up.
        views[2].startAnimation(foldAnimation)
        views[1].startAnimation(unfoldAnimation)
    }

    /**
     * Forces the view to the exact given size and lays it out at the origin, so draw renders it at
     * that size even while it is invisible.
     */
    private fun captureView(view: View, width: Int, height: Int): Bitmap {
        view.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        view.draw(c)

        return b
    }

    /**
     * Parts are back top (0), back bottom (1), front top (2) and front bottom (3); a 300×200 view
     * gives four 300×100 parts cropped from top 0 or 100.
     */
    private fun splitBitmap(backBitmap: Bitmap, frontBitmap: Bitmap): List<View> {
        val bitmaps = listOf(
                cropBitmap(backBitmap, backBitmap.height / 2, backBitmap.width, 0),
                cropBitmap(backBitmap, backBitmap.height / 2, backBitmap.width, backBitmap.height / 2),
                cropBitmap(frontBitmap, frontBitmap.height / 2, frontBitmap.width, 0),
                cropBitmap(frontBitmap, frontBitmap.height / 2, frontBitmap.width, frontBitmap.height / 2)
        )

        val views = listOf(
                createPartView(bitmaps[0]),
                createPartView(bitmaps[1]),
                createPartView(bitmaps[2]),
                createPartView(bitmaps[3])
        )

        // Ids 1000 to 1003 give the BELOW rules an anchor id.
        views.forEachIndexed { index, view -> view.id = index + 1000 }

        // Add order sets drawing order: back top first, then front bottom below it, then back
        // bottom also below it and drawn over the front bottom, then front top over the back top.
        addView(views[0])

        views[3].apply {
            val layoutParams = layoutParams as LayoutParams

            layoutParams.addRule(BELOW, views[0].id)
            this.layoutParams = layoutParams
            addView(this)
        }

        views[1].apply {
            val layoutParams = layoutParams as LayoutParams

            layoutParams.addRule(BELOW, views[0].id)
            this.layoutParams = layoutParams
            addView(this)
        }

        addView(views[2])

        return views
    }

    private fun cropBitmap(bitmap: Bitmap, height: Int, width: Int, top: Int): Bitmap {
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        canvas.drawBitmap(bitmap, Rect(0, top, width, top + height), Rect(0, 0, width, height), null)
        return b
    }

    private fun createPartView(bitmap: Bitmap): ImageView {
        return ImageView(context).apply {
            setImageBitmap(bitmap)
            val layoutParams = LayoutParams(bitmap.width, bitmap.height)
            // An anchor of 0 sets no BELOW rule, so each part starts at the top until splitBitmap
            // adds one.
            layoutParams.addRule(BELOW, 0)
            this.layoutParams = layoutParams
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        foldAnimation?.cancel()
        unfoldAnimation?.cancel()
        // Keeps the two original children and drops any parts left behind when the view is
        // detached mid-animation.
        while (childCount > 2) {
            removeViewAt(2)
        }
    }
}
