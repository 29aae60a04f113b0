/*
 * A plain holder for a pie chart: income, expenses, spent, left-over, an overspend flag, two pie
 * values, a title and a date.
 */
package com.dalsavo.model.feed;

import android.util.Pair;

public class ModelPieChart {
    public double income;
    public double expenses;
    public double spent;
    public double leftOver;
    public boolean hasOverSpent;
    public Pair<Double, Double> pieValues;
    public String title;
    public String date;
}
