package com.dalsavo.ui.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal bar with round ends: a track in the background colour and, over it, a progress part
 * filled with a gradient from the start to the end colour. The text is drawn inside the progress
 * part at its right end, the secondary text at the right end of the track. Progress is a fraction:
 * 0.5 fills half the track; values above 1 fill it all, NaN and negatives fill nothing.
 */
public class RoundedProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private float progress;
    private int startColor = Color.GRAY;
    private int endColor = Color.DKGRAY;
    private CharSequence text = "";
    private CharSequence secondaryText = "";

    public RoundedProgress(Context context) {
        this(context, null);
    }

    public RoundedProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(Color.WHITE);
        secondaryTextPaint.setTextSize(textSize);
        secondaryTextPaint.setTextAlign(Paint.Align.RIGHT);
        secondaryTextPaint.setColor(Color.WHITE);
        trackPaint.setColor(Color.LTGRAY);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setColors(int startColor, int endColor) {
        setProgressColors(startColor, endColor);
    }

    public void setTextColors(int textColor, int secondaryTextColor) {
        textPaint.setColor(textColor);
        secondaryTextPaint.setColor(secondaryTextColor);
        invalidate();
    }

    /**
     * Colours the track; the view itself keeps no background drawable.
     */
    @Override
    public void setBackgroundColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(CharSequence secondaryText) {
        this.secondaryText = secondaryText == null ? "" : secondaryText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float fraction = progress > 0 ? Math.min(progress, 1f) : 0f;
        float textY = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        if (fraction > 0) {
            // The filled part is at least as wide as it is high, so its round ends stay round.
            float filled = Math.max(width * fraction, height);
            rect.set(left, top, left + filled, top + height);
            progressPaint.setShader(new LinearGradient(left, 0, left + filled, 0, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
            canvas.drawText(text.toString(), left + filled - radius, textY, textPaint);
        }
        canvas.drawText(secondaryText.toString(), left + width - radius, textY, secondaryTextPaint);
    }
}
