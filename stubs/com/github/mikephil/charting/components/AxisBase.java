/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.components;

/**
 * What both axes take. These setters only style, so they keep nothing.
 */
public abstract class AxisBase {
    public void setTextColor(int color) {}
    public void setEnabled(boolean enabled) {}
    public void setDrawGridLines(boolean enabled) {}
    public void setAxisLineColor(int color) {}
}
