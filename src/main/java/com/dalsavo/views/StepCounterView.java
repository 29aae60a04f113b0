/*
 * Draws maxSteps circles in a row joined by a line, and fills the first currentStep of them with a
 * smaller circle coloured by AppUtils.blendColors of startColor and endColor by position.
 * animateToStep sets the new step at once and starts a frame loop in which the view, as its own
 * Runnable, is reposted on a Handler every 16 ms. Each run advances the animation fields that
 * onDraw reads to grow the newest filled circle. stopAnimation, also run on detach, removes
 * pending frames and zeroes that state.
 */
package com.dalsavo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dalsavo.android.prod.R;
import com.dalsavo.helpers.AppUtils;

public class StepCounterView extends View implements Runnable {

    private Paint circlePaint;
    private Paint progressPaint;

    private float circleRadius;
    private float progressMinRadius;
    private float stepSpacing;
    private float borderWidth;

    private int startColor;
    private int endColor;

    private int maxSteps;
    private int currentStep;

    // Animation
    private Handler handler;
    private float animationStart;
    private float animationEnd;
    private float animationVelocity;
    private float animationPosition;

    public StepCounterView(Context context) {
        super(context);
        readAttributes(null);
    }

    public StepCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public StepCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.StepCounterView, 0, 0);
        try {
            borderWidth = a.getDimension(8, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            circleRadius = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
            // The filled circle is smaller than the background circle by borderWidth; with the
            // default border of 0 the two are the same size.
            progressMinRadius = circleRadius - borderWidth;
            stepSpacing = a.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()));
            float strokeWidth = a.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
            float progStrokeWidth = strokeWidth - borderWidth * 2;

            int bgColor = a.getColor(7, getResources().getColor(R.color.clarity_light_blue_gray));
            startColor = a.getColor(3, getResources().getColor(R.color.clarity_bright_blue));
            endColor = a.getColor(2, getResources().getColor(R.color.clarity_bright_green));

            circlePaint = new Paint();
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setAntiAlias(true);
            circlePaint.setStrokeWidth(strokeWidth);
            circlePaint.setColor(bgColor);

            progressPaint = new Paint(circlePaint);
            progressPaint.setStrokeWidth(progStrokeWidth);

            // The maximum is set before the current step, so setCurrentStep clamps against the XML
            // maximum rather than 0.
            setMaxSteps(a.getInt(6, 0));
            setCurrentStep(a.getInt(1, 0));
        } finally {
            a.recycle();
        }

        handler = new Handler();
    }

    public int getMaxSteps() {
        return maxSteps;
    }

    public void setMaxSteps(int maxSteps) {
        if (maxSteps < 0) maxSteps = 0;
        this.maxSteps = maxSteps;

        // Shrinking the maximum also pulls currentStep down. requestLayout is needed because the
        // measured width depends on maxSteps.
        if (currentStep > maxSteps) currentStep = maxSteps;
        requestLayout();
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        // Clamped to 0..maxSteps, e.g. 7 with maxSteps 5 stores 5.
        if (currentStep < 0) currentStep = 0;
        else if (currentStep > maxSteps) currentStep = maxSteps;
        this.currentStep = currentStep;
        invalidate();
    }

    /**
     * Animates the number of steps indicated as completed
     *
     * @param stepCount Number of steps to show as completed
     */
    public void animateToStep(int stepCount) {
        stopAnimation();
        int oldStep = getCurrentStep();
        setCurrentStep(stepCount);
        int newStep = getCurrentStep();

        if (oldStep == newStep) return;

        // Positions are distances along the row from the first centre. Example with default sizes
        // (4 dp radius, 0 border, 32 dp spacing), going from step 1 to 3: start = 0*32 + 4 = 4 and
        // end = 2*32 = 64.
        animationStart = (oldStep - 1) * stepSpacing + progressMinRadius;
        if (animationStart < 0) animationStart = 0;
        animationEnd = (newStep - 1) * stepSpacing;
        if (animationEnd < 0) animationEnd = 0;
        // Speed per 16 ms frame for a 500 ms run at constant speed, e.g. 60/500*16 = 1.92. run
        // cuts it by 1% each frame, so the end is reached after about 38 frames, roughly 600 ms.
        animationVelocity = (animationEnd - animationStart) / 500f * 16f;
        animationPosition = animationStart;

        handler.post(this);
    }

    public void stopAnimation() {
        handler.removeCallbacks(this);
        animationPosition = 0;
        animationVelocity = 0;
        animationEnd = 0;
        animationStart = 0;
    }

    @Override
    public void run() {
        animationPosition = animationPosition + animationVelocity;
        animationVelocity -= animationVelocity / 100;
        // When stepping down, the velocity is negative and the first frame is still at or above
        // animationEnd, so the position snaps to the end at once.
        if (animationPosition >= animationEnd) {
            animationPosition = animationEnd;
        } else {
            handler.postDelayed(this, 16);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is two radii, plus the spacing between the first and last centres, plus padding.
        // For example, 5 steps at 4 px radius and 32 px spacing give 8 + 128 = 136 px before
        // padding, and resolveSize then applies the measure spec.
        float lineSectionLength = stepSpacing * Math.max(0, maxSteps - 1);
        int totalWidth = (int) (circleRadius * 2 + lineSectionLength + getPaddingLeft() + getPaddingRight());
        int totalHeight = (int) (circleRadius * 2 + getPaddingTop() + getPaddingBottom());
        totalWidth = resolveSize(totalWidth, widthMeasureSpec);
        totalHeight = resolveSize(totalHeight, heightMeasureSpec);
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float xOffset = circleRadius + getPaddingLeft();
        float yOffset = circleRadius + getPaddingTop();

        if (maxSteps > 1)
            canvas.drawLine(xOffset, yOffset, xOffset + (maxSteps - 1) * stepSpacing, yOffset, circlePaint);
        for (int i = 0; i < maxSteps; i++) {
            canvas.drawCircle(xOffset, yOffset, circleRadius, circlePaint);
            if (i < currentStep) {
                float radius = progressMinRadius;
                // The blend fraction is i / (maxSteps - 1), e.g. 0.5 for the third of five steps;
                // a single step uses 0.
                int color = AppUtils.blendColors(startColor, endColor, maxSteps > 1 ? (float) i / (maxSteps - 1) : 0f);
                progressPaint.setColor(color);

                // Only the newest filled step animates, and its radius scales with progress: 1.92
                // past start over a span of 60 draws it at 3.2% of full size. Once position equals
                // end, including after stopAnimation zeroes both, it is drawn at full size.
                if (i == currentStep - 1 && animationPosition != animationEnd) {
                    radius = progressMinRadius * (animationPosition - animationStart) / (animationEnd - animationStart);
                }
                canvas.drawCircle(xOffset, yOffset, radius, progressPaint);
            }
            xOffset += stepSpacing;
        }
    }
}
