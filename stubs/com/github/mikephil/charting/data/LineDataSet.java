/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its entries and line colour; the other setters only style and keep nothing.
 */
public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries = new ArrayList<>();
    private int color = Color.CYAN;

    /**
     * Copies the entries and drops the label, whereas the library keeps the given list itself and
     * stores the label.
     */
    public LineDataSet(List<Entry> entries, String label) {
        if (entries != null) this.entries.addAll(entries);
    }

    public int getEntryCount() { return entries.size(); }
    public boolean addEntry(Entry entry) { return entries.add(entry); }
    public Entry getEntryForIndex(int index) { return entries.get(index); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public void setAxisDependency(YAxis.AxisDependency dependency) {}
    public void setCircleColor(int color) {}
    public void setCircleColorHole(int color) {}
    public void setDrawFilled(boolean filled) {}
    public void setLineWidth(float width) {}
    public void setCircleRadius(float radius) {}
    public void setFillAlpha(int alpha) {}
    public void setFillColor(int color) {}
    public void setHighLightColor(int color) {}
    public void setDrawValues(boolean enabled) {}
}
