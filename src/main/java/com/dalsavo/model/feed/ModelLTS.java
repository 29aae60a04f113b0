/*
 * A plain holder of MPAndroidChart entries for daily spending and daily averages, plus income,
 * spent, left-over, max and an overspend flag.
 */
package com.dalsavo.model.feed;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class ModelLTS {
    public List<Entry> dailySpending;
    public List<Entry> dailyAverages;
    public boolean hasOverSpent;
    public double income;
    public double leftOver;
    public double spent;
    public double max;
}
