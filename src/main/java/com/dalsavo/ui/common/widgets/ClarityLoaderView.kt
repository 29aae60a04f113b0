/*
 * Shows a loading indicator made of six full-size LoadingArcView layers stacked in one frame. Each
 * layer gets an 800ms ArcAnimation whose start offset grows by 150ms per dot, and when that arc
 * ends its listener starts an endless rotation on the same view. A running flag stops start or
 * stop from acting twice in a row. onFinishInflate calls start, so an inflated view animates on
 * its own. stop cancels the arcs and then clears every child's animation.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.dalsavo.android.prod.R
import com.dalsavo.ui.common.animation.ArcAnimation

class ClarityLoaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * These fields hold only the arc animations. They are set once in init and read by start and
     * stop.
     */
    private var firstDotAnimation: Animation? = null
    private var secondDotAnimation: Animation? = null
    private var thirdDotAnimation: Animation? = null
    private var fourthDotAnimation: Animation? = null
    private var fifthDotAnimation: Animation? = null
    private var sixthDotAnimation: Animation? = null

    /**
     * True between a start and the next stop.
     */
    private var running = false

    init {
        val firstDot = LoadingArcView(
                context,
                ContextCompat.getColor(context, R.color.loading_view_color_1)
        )
        val secondDot = LoadingArcView(
                context,
                ContextCompat.getColor(context, R.color.loading_view_color_2)
        )
        val thirdDot = LoadingArcView(
                context,
                ContextCompat.getColor(context, R.color.loading_view_color_3)
        )
        val fourthDot = LoadingArcView(
                context,
                ContextCompat.getColor(context, R.color.loading_view_color_4)
        )
        val fifthDot = LoadingArcView(
                context,
                ContextCompat.getColor(context, R.color.loading_view_color_5)
        )
        val sixthDot = LoadingArcView(context)

        // Offsets rise from 150 to 900ms. With the 800ms duration, the sixth arc ends 1700ms after
        // start.
        firstDotAnimation  = createDotAnimation(firstDot, 150)
        secondDotAnimation = createDotAnimation(secondDot, 300)
        thirdDotAnimation  = createDotAnimation(thirdDot, 450)
        fourthDotAnimation = createDotAnimation(fourthDot, 600)
        fifthDotAnimation  = createDotAnimation(fifthDot, 750)
        sixthDotAnimation  = createDotAnimation(sixthDot, 900)

        // Children are drawn in the order they are added, so later dots paint over earlier ones.
        // All of them fill the frame, so the arcs share one center.
        addView(firstDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(secondDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(thirdDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(fourthDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(fifthDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(sixthDot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Every call keeps the defaults of 315 for the start angle and -270 for the sweep; only the
     * delay differs.
     */
    private fun createDotAnimation(
            view: LoadingArcView,
            startDelay: Long = 0,
            startAngle: Float = 315f,
            amountToSweep: Float = -270f
    ): Animation {
        val arcAnimation = ArcAnimation(view, startAngle, amountToSweep).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 800
            // The start offset delays this arc inside its own timeline, which staggers the dots
            // without separate timers.
            setStartOffset(startDelay)
        }
        // Once the arc has been drawn, the dot keeps spinning
        arcAnimation.setAnimationListener(SpinnerAnimationListener(view))
        return arcAnimation
    }

    fun start() {
        if (running) {
            return
        }

        firstDotAnimation?.start()
        secondDotAnimation?.start()
        thirdDotAnimation?.start()
        fourthDotAnimation?.start()
        fifthDotAnimation?.start()
        sixthDotAnimation?.start()

        running = true
    }

    fun stop() {
        if (!running) {
            return
        }

        // Only the arc animations are held here. The spin animations are started on the dot views
        // by SpinnerAnimationListener, also when an arc is cancelled, so the dots' animations are
        // cleared last.
        firstDotAnimation?.cancel()
        secondDotAnimation?.cancel()
        thirdDotAnimation?.cancel()
        fourthDotAnimation?.cancel()
        fifthDotAnimation?.cancel()
        sixthDotAnimation?.cancel()
        for (i in 0 until childCount) getChildAt(i).clearAnimation()

        // Clearing the flag lets a later start call run the arcs again.
        running = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only inflation calls this, so a view created in code stays still until start is called.
        start()
    }

    /**
     * One listener per dot, holding the view that its spin is attached to.
     */
    private class SpinnerAnimationListener(private val view: LoadingArcView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            // Turns the dot one full counter-clockwise turn about its own center, 800ms per turn.
            // It waits 2400ms before the first turn and then repeats without end.
            val spinnerAnimation = RotateAnimation(0f, -360f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 800
                startOffset = 2400
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
            }

            view.startAnimation(spinnerAnimation)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}
