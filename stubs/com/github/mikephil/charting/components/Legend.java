/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm { LINE }

    public void setForm(LegendForm form) {}
    public void setTextColor(int color) {}
}
