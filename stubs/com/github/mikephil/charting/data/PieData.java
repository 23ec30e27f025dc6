/*
 * Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart), which is not served:
 * holds a pie chart's one data set; values are not drawn.
 */
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDrawValues(boolean enabled) {
    }
}
