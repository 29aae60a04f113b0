package com.dalsavo.ui.common.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

/**
 * Turns one half of a folding view about its horizontal hinge. Folding turns the half away from
 * 0 to 90 degrees, unfolding turns it back from 90 to 0. A DOWN move hinges a top half on its
 * bottom edge and a bottom half on its top edge; an UP move the other way round.
 */
public class FlipAnimation extends Animation {

    public enum FlipType {
        FOLD_UP,
        FOLD_DOWN,
        UNFOLD_UP,
        UNFOLD_DOWN
    }

    private final FlipType type;
    private final int cameraHeight;
    private final Camera camera = new Camera();
    private float pivotX;
    private float pivotY;

    /**
     * cameraHeight moves the camera away from the view along z; 0 keeps the camera's default.
     */
    public FlipAnimation(FlipType type, int cameraHeight, long duration, boolean fillAfter) {
        this.type = type;
        this.cameraHeight = cameraHeight;
        setDuration(duration);
        setFillAfter(fillAfter);
    }

    public FlipAnimation interpolator(Interpolator interpolator) {
        setInterpolator(interpolator);
        return this;
    }

    public FlipAnimation startOffset(long offset) {
        setStartOffset(offset);
        return this;
    }

    public FlipAnimation listener(FlipAnimationListener listener) {
        setAnimationListener(listener);
        return this;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        pivotX = width / 2f;
        // FOLD_DOWN and UNFOLD_UP move a top half (hinge at its bottom), the others a bottom half.
        switch (FoldDirectionSwitchMap.$SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[type.ordinal()]) {
            case 2:
            case 3:
                pivotY = height;
                break;
            default:
                pivotY = 0f;
                break;
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees;
        switch (FoldDirectionSwitchMap.$SwitchMap$com$dalsavo$ui$common$animation$FoldAnimation$Mode[type.ordinal()]) {
            case 1: // FOLD_UP: the bottom half turns up and away
                degrees = 90f * interpolatedTime;
                break;
            case 2: // FOLD_DOWN: the top half turns down and away
                degrees = -90f * interpolatedTime;
                break;
            case 3: // UNFOLD_UP: the top half comes back up into place
                degrees = -90f * (1f - interpolatedTime);
                break;
            default: // UNFOLD_DOWN: the bottom half comes down into place
                degrees = 90f * (1f - interpolatedTime);
                break;
        }
        Matrix matrix = t.getMatrix();
        camera.save();
        if (cameraHeight != 0) {
            camera.setLocation(0f, 0f, -cameraHeight);
        }
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    /**
     * Listener with empty defaults, so a caller overrides only the callbacks it needs.
     */
    public abstract static class FlipAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
