/*
 * Scroller that ignores the duration it is given and always animates over 1000 ms, so automatic
 * page advances in the landing pager move at a steady pace.
 */
package com.dalsavo.containers.landing;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, 1000); // 1000 for 1 sec
    }
}
