/*
 * Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * draws the slices in their colours as a pie, or a ring when the hole is on, moves the highlighted slice out, and
 * selects the slice that is tapped.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f;
    /**
     * The transparent circle, centre text and entry labels are only stored settings: this stub
     * draws none of them, while MPAndroidChart's PieChart draws the enabled ones.
     */
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private float rotationAngle = 270f;
    /**
     * Only stored: this stub never turns the pie on a drag, while MPAndroidChart's PieChart
     * rotates it by touch when rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    private PieDataSet dataSet() {
        return getData() == null ? null : getData().getDataSetByIndex(0);
    }

    private float total(List<PieEntry> entries) {
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(0f, entry.getValue());
        }
        return total;
    }

    private float radius() {
        PieDataSet set = dataSet();
        float shift = set == null ? 0f : set.getSelectionShift() * density;
        return Math.max(0f, Math.min(getWidth(), getHeight()) / 2f - shift);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        float total = total(entries);
        float radius = radius();
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        Highlight highlight = getHighlighted();
        float start = rotationAngle;
        for (int i = 0; i < entries.size() && total > 0f; i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            float shift = highlight != null && (int) highlight.getX() == i ? set.getSelectionShift() * density : 0f;
            double middle = Math.toRadians(start + sweep / 2f);
            float dx = (float) Math.cos(middle) * shift;
            float dy = (float) Math.sin(middle) * shift;
            paint.setColor(set.getColor(i));
            if (inner > 0f) {
                float ring = (radius + inner) / 2f;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(radius - inner);
                oval.set(cx + dx - ring, cy + dy - ring, cx + dx + ring, cy + dy + ring);
                canvas.drawArc(oval, start, sweep, false, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                oval.set(cx + dx - radius, cy + dy - radius, cx + dx + radius, cy + dy + radius);
                canvas.drawArc(oval, start, sweep, true, paint);
            }
            start += sweep;
        }
        if (inner > 0f && Color.alpha(holeColor) > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = getData().getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntries().get(index);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (set == null || distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        float total = total(set.getEntries());
        double angle = ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 360) % 360;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            end += Math.max(0f, set.getEntries().get(i).getValue()) / total * 360f;
            if (angle < end) {
                return new Highlight(i, 0, -1);
            }
        }
        return null;
    }
}
