/*
 * Stand-in for Fabric (io.fabric.sdk.android:fabric), which no registry reachable here serves: the start of an
 * outside crash-reporting service. Nothing is started or sent; the kits log to Logcat by themselves.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
