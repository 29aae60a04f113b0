/*
 * Animation that drives a LoadingArcView's arc with accelerate-decelerate easing and is started on
 * the arc view itself.
 */
package com.dalsavo.ui.common.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import com.dalsavo.ui.common.widgets.LoadingArcView

class ArcAnimation(private var arc: LoadingArcView,
                   private var from: Float,
                   private var to: Float): Animation() {
    
    init {
        interpolator = AccelerateDecelerateInterpolator()
        arc.setArc(from)
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // The second value grows from 0 to `to`; with to = 270, an interpolated time of 0.5 gives
        // 135.
        arc.setArc(from, interpolatedTime * to)
        arc.requestLayout()
    }
    
    override fun start() {
        arc.startAnimation(this)
    }
}
