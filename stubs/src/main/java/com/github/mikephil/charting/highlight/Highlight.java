/*
 * Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * which entry of which series is selected; for a pie, x is the slice's index.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final int dataSetIndex;
    private final int stackIndex;

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
