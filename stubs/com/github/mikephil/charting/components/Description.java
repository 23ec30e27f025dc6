/*
 * Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart), which is not
 * served: a chart's description, which the stand-in chart does not draw.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public void setText(String text) {
    }
}
