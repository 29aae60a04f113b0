/*
 * Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart, served by no registry reachable here): one
 * point of a chart.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The app's callers give whole days as x. */
    public Entry(int x, float y) {
        this((float) x, y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
