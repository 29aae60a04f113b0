/*
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * draws each series as a line (with its filled area and circles when set), the left axis's limit lines with their
 * labels and a mark at the highlighted entry, and selects the entry nearest to a tap.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends Chart<LineData> {
    /**
     * The axes only hold settings here. This stub draws no axis lines, labels or grid, only the
     * left axis's limit lines. MPAndroidChart's LineChart draws its enabled axes.
     */
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    /**
     * These gesture flags are only stored: this stub never drags or zooms. MPAndroidChart's
     * LineChart pans and scales on drag, pinch and double tap when they are on.
     */
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** The value range shown: x over all entries; y from the left axis's minimum and maximum, else the entries. */
    private void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE;
        float dataYMax = -Float.MAX_VALUE;
        for (LineDataSet set : getData().getDataSets()) {
            for (Entry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                dataYMin = Math.min(dataYMin, entry.getY());
                dataYMax = Math.max(dataYMax, entry.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
            dataYMin = 0f;
            dataYMax = 1f;
        }
        yMin = axisLeft.getAxisMinimum(dataYMin);
        yMax = axisLeft.getAxisMaximum(dataYMax);
    }

    private float pixelX(float x) {
        float pad = 8 * density;
        return xMax == xMin ? getWidth() / 2f : pad + (x - xMin) / (xMax - xMin) * (getWidth() - 2 * pad);
    }

    private float pixelY(float y) {
        float pad = 8 * density;
        return yMax == yMin ? getHeight() / 2f : getHeight() - pad - (y - yMin) / (yMax - yMin) * (getHeight() - 2 * pad);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRange();
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        // Entry values are never written as text here, while MPAndroidChart draws each data set's
        // values by default.
        for (LineDataSet set : getData().getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntries().get(i);
                if (i == 0) {
                    line.moveTo(pixelX(entry.getX()), pixelY(entry.getY()));
                } else {
                    line.lineTo(pixelX(entry.getX()), pixelY(entry.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(pixelX(set.getEntries().get(set.getEntryCount() - 1).getX()), pixelY(yMin));
                fill.lineTo(pixelX(set.getEntries().get(0).getX()), pixelY(yMin));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (Entry entry : set.getEntries()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), set.getCircleRadius() * density, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), set.getCircleRadius() * density / 2f, paint);
                    }
                }
            }
        }
        // Only a vertical line marks the highlighted entry here; MPAndroidChart's LineChart by
        // default also draws a horizontal line through it.
        Highlight highlight = getHighlighted();
        Entry selected = highlight == null ? null : getEntryForHighlight(highlight);
        if (selected != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(getData().getDataSetByIndex(highlight.getDataSetIndex()).getHighLightColor());
            canvas.drawLine(pixelX(selected.getX()), 0, pixelX(selected.getX()), getHeight(), paint);
        }
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
    }

    private void drawLimitLines(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        for (LimitLine limit : axisLeft.getLimitLines()) {
            float y = pixelY(limit.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(limit.getLineWidth() * density);
            paint.setColor(limit.getLineColor());
            canvas.drawLine(0, y, getWidth(), y, paint);
            if (limit.getLabel() != null && !limit.getLabel().isEmpty()) {
                LimitLine.LimitLabelPosition position = limit.getLabelPosition();
                boolean left = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = position == LimitLine.LimitLabelPosition.LEFT_TOP
                        || position == LimitLine.LimitLabelPosition.RIGHT_TOP;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(limit.getTextColor());
                paint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(limit.getLabel(), left ? 4 * density : getWidth() - 4 * density,
                        top ? y - 4 * density : y + paint.getTextSize(), paint);
            }
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        LineDataSet set = getData().getDataSetByIndex(highlight.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(highlight.getX());
    }

    /** The series whose nearest entry in x lies closest to the tap in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        computeRange();
        float pad = 8 * density;
        float value = xMax == xMin ? xMin : xMin + (x - pad) / (getWidth() - 2 * pad) * (xMax - xMin);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getData().getDataSetCount(); i++) {
            Entry entry = getData().getDataSetByIndex(i).getEntryForXValue(value);
            if (entry != null && Math.abs(pixelY(entry.getY()) - y) < bestDistance) {
                bestDistance = Math.abs(pixelY(entry.getY()) - y);
                best = new Highlight(entry.getX(), i, -1);
            }
        }
        return best;
    }
}
