/*
 * Stand-in for com.github.mikephil.charting.data.PieEntry (MPAndroidChart), which is not served:
 * one slice's value (labels are not drawn).
 */
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
