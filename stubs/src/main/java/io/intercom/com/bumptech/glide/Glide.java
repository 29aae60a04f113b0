/*
 * Stand-in for the copy of Glide that Intercom 5 (io.intercom.android:intercom-sdk-base) carries under its own
 * package, which no registry reachable here serves at a version that fits. It hands on to the served Glide.
 */
package io.intercom.com.bumptech.glide;

import android.view.View;

import com.bumptech.glide.RequestManager;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return com.bumptech.glide.Glide.with(view);
    }
}
