/*
 * Stand-in for MPAndroidChart's DataSet (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * the entries of one series, with its label and colours.
 */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** Colours given as resource ids. */
    public void setColors(int[] colorResources, Context context) {
        colors = new ArrayList<>();
        for (int resource : colorResources) {
            colors.add(ContextCompat.getColor(context, resource));
        }
    }

    /** The colour of the entry at this index; the colours repeat when there are fewer of them. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** The entry whose x is closest to this x, or null when there is none. */
    public T getEntryForXValue(float x) {
        T closest = null;
        for (T entry : entries) {
            if (closest == null || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = entry;
            }
        }
        return closest;
    }
}
