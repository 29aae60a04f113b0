/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * one slice's value and label.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value) {
        this(value, null);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }
}
