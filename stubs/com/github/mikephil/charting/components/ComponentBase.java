/*
 * Stand-in for com.github.mikephil.charting.components.ComponentBase (MPAndroidChart), which is
 * not served: the text styling of a chart's legend and description, which the stand-in chart does
 * not draw, so it keeps nothing.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setXOffset(float xOffset) {
    }
}
