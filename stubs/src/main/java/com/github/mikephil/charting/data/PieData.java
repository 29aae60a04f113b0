/*
 * Stand-in for MPAndroidChart's PieData (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * the one slice series of a PieChart.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
