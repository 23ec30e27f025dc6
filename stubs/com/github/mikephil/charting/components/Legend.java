/*
 * Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart), which is not
 * served: a chart's legend, which the stand-in chart does not draw, so its layout keeps nothing.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setFormSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }
}
