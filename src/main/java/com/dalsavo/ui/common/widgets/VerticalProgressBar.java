/*
 * Draws a full-height track and then a bottom fill sized from progress and max. Each setter stores
 * its value and calls invalidate, so the next onDraw repaints with it.
 */
package com.dalsavo.ui.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.dalsavo.android.prod.R;

/**
 * Bar that fills from the bottom: progress of max gives the filled share of the height, e.g. 1200
 * of 3000 fills the lower 40 %.
 */
public class VerticalProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 100. A max of zero or less draws only the track.
     */
    private int max = 100;
    private int progress;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.clarity_light_blue_gray));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.clarity_blue));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        // Skips the fill when max or progress is zero or negative, which also keeps the division
        // below from dividing by zero.
        if (max > 0 && progress > 0) {
            // Math.min caps the share at 1, so progress 150 of max 100 fills the full height and
            // no more.
            float filled = height * Math.min(1f, progress / (float) max);
            // The fill's top is height minus filled. For example, height 200 with filled 80 gives
            // a top of 120.
            canvas.drawRect(0, height - filled, width, height, fillPaint);
        }
    }
}
