/*
 * Turns a tap that ends inside the card into a click on the card itself, even when a child view is
 * handling the touch, by intercepting the release.
 */
package com.dalsavo.views;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ClickableCardContainer extends CardView {

    public ClickableCardContainer(Context context) {
        super(context);
    }

    public ClickableCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableCardContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);

        switch (action) {
            // Returning true on release sends the child a cancel, so the card's own click listener
            // runs instead of the child's.
            case MotionEvent.ACTION_UP: {
                performClick();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
