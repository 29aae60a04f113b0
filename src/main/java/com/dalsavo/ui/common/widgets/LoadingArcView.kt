/*
 * Custom View that sizes itself in onMeasure, derives the stroke width and the inset arc bounds
 * from that size, and draws one arc in onDraw from the angles stored by setArc.
 */
package com.dalsavo.ui.common.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.dalsavo.android.prod.R
import kotlin.math.roundToInt

/**
 * Draws a rounded arc from a start angle and sweep; without a color the arc uses a sweep gradient
 */
class LoadingArcView(context: Context?, var color: Int = 0, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private var strokeWidth = 100f

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@LoadingArcView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        // A color of 0 leaves the paint's own color, since onMeasure then installs a sweep
        // gradient shader instead.
        if (this@LoadingArcView.color != 0) {
            this.color = this@LoadingArcView.color
        }
    }

    internal var width: Int = 0
    internal var height: Int = 0
    private var progress = 0f
    private var sweep = 0f
    private lateinit var rect: RectF

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        val defaultSize = context.resources.getDimension(R.dimen.clarity_loading_view_size).roundToInt()

        // The stroke is 0.1875 of the height spec size, so a 64 px height gives a 12 px stroke.
        strokeWidth = measuredHeight * .1875f
        paint.strokeWidth = strokeWidth

        // Only an EXACTLY spec is honoured; AT_MOST and UNSPECIFIED fall back to
        // clarity_loading_view_size.
        width = if (wMode == MeasureSpec.EXACTLY) measuredWidth else defaultSize
        height = if (hMode == MeasureSpec.EXACTLY) measuredHeight else defaultSize

        // Bounds are inset by the stroke on every side, so 64×64 with a 12 px stroke gives 12,12
        // to 52,52.
        rect = RectF(strokeWidth, strokeWidth, width.toFloat() - strokeWidth, height.toFloat() - strokeWidth)

        if (color == 0) {
            paint.shader = SweepGradient(width / 2f, height / 2f, ContextCompat.getColor(context, R.color.loading_view_gradient_color_1), ContextCompat.getColor(context, R.color.loading_view_gradient_color_2))
        }

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // progress is the start angle and sweep the extent, both in degrees; useCenter false draws
        // only the curve.
        canvas?.drawArc(rect, progress, sweep, false, paint)
    }

    fun setArc(progress: Float, sweep: Float = 0f) {
        this.progress = progress
        this.sweep = sweep
    }
}
