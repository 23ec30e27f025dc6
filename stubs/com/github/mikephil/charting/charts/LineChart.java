/*
 * Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart), which is not served:
 * a layout holds one, but the code calls nothing on it, so it is an empty view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
