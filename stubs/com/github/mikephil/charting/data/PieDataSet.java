/*
 * Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart), which is not served:
 * keeps the entries and the slice colours (one default colour until set); values and their lines
 * are not drawn, so their styling keeps nothing.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    private List<Integer> colors = Collections.singletonList(Color.rgb(140, 234, 255));

    public PieDataSet(List<PieEntry> yVals, String label) {
        values = yVals;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of the slice at index, the colours repeating. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueFormatter(ValueFormatter f) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
    }

    public void setXValuePosition(ValuePosition xValuePosition) {
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
    }

    public enum ValuePosition {
        OUTSIDE_SLICE
    }
}
