/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM_INSIDE }

    public void setAvoidFirstLastClipping(boolean enabled) {}
    public void setDrawLabels(boolean enabled) {}
    public void setPosition(XAxisPosition position) {}
    public void setDrawLimitLinesBehindData(boolean enabled) {}
}
