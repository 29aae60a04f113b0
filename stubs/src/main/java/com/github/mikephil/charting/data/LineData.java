/*
 * Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart, served by no registry reachable here):
 * the line series of a LineChart, drawn in this order.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
