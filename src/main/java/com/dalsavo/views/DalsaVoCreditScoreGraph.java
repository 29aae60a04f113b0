/*
 * Draws a gauge image with an indicator bitmap placed along an upper half circle according to an
 * integer score. Both bitmaps are decoded in the constructor. setScore stores the value and
 * requests a redraw, and onDraw turns the score into an angle and a position midway between an
 * inner and an outer radius.
 */
package com.dalsavo.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalsavo.android.prod.R;

public class DalsaVoCreditScoreGraph extends View {
    private Bitmap background;
    private Bitmap indicator;

    private int score = 10;

    public DalsaVoCreditScoreGraph(Context context) {
        super(context);
        loadBitmaps();
    }

    public DalsaVoCreditScoreGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBitmaps();
    }

    public DalsaVoCreditScoreGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBitmaps();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        // Draw the gauge inset 10px from each edge
        canvas.drawBitmap(background, null, new Rect(10, 10, w - 10, h - 10), null);


        float x = (float) w / 2f;
        // The arc center sits w/2 down from the top, so its height follows the width rather than
        // the height.
        float y = x;

        // For w = 390, the outer radius is 200 and the inner about 102.6. The indicator center
        // then runs about 151.3 from the arc center, and the indicator is about 97 px across.
        float outerRadius = (float) w / 1.95f;
        float innerRadius = outerRadius / 1.95f;

        float indicatorRadiusFromCenter = innerRadius + (outerRadius - innerRadius) / 2; // Half way

        // Degrees are 180 + score·180/850, then converted to radians. Score 0 gives 180° (left of
        // center), 425 gives 270° (straight up, since y grows downward) and 850 gives 360° (right
        // of center).
        double angle = (180f + (((float) score) * 180f / 850f)) * Math.PI / 180.0;

        // This is the gap from the mid radius to the outer one. Subtracting it below turns the
        // indicator's center point into the top-left corner of its square.
        float indicatorRadius = outerRadius - indicatorRadiusFromCenter;
        // Where to draw the bitmap
        int indicatorDrawerX = (int) (x + (float) (indicatorRadiusFromCenter * Math.cos(angle)) - indicatorRadius);
        int indicatorDrawerY = (int) (y + (float) (indicatorRadiusFromCenter * Math.sin(angle)) - indicatorRadius);

        canvas.drawBitmap(indicator, null, new Rect(
                indicatorDrawerX,
                indicatorDrawerY,
                indicatorDrawerX + (int) (indicatorRadius * 2),
                indicatorDrawerY + (int) (indicatorRadius * 2)), null);
    }

    private void loadBitmaps() {
        background = BitmapFactory.decodeResource(getResources(), R.drawable.credit_score_graph);
        indicator = BitmapFactory.decodeResource(getResources(), R.drawable.credit_score_graph_indicator);
    }

    public void setScore(int score) {
        this.score = score;
        // postInvalidate lets setScore be called from outside the UI thread.
        postInvalidate();
    }
}
