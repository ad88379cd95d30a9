/* Stand-in for the chart library (com.github.mikephil.charting), which no registry here serves. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Keeps its data and view window, and draws the entries in view as lines between the left
 * axis's minimum and maximum. The window ends at the x given to moveViewToX.
 */
public class LineChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float visibleXRange = Float.MAX_VALUE;
    private float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {}
    public void setTouchEnabled(boolean enabled) {}
    public void setDragEnabled(boolean enabled) {}
    public void setScaleEnabled(boolean enabled) {}
    public void setDrawGridBackground(boolean enabled) {}
    public void setPinchZoom(boolean enabled) {}

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    /**
     * The library's moveViewToX moves the left side of the viewport to x, but this stub makes x
     * the right end of the drawn window.
     */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /**
     * Draws only the lines, with a fixed 4 px stroke, and skips the axes, legend, circles and
     * fills that the library draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        float left = viewX - visibleXRange;
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e.getX() < left || e.getX() > viewX) continue;
                float px = (e.getX() - left) / visibleXRange * getWidth();
                float py = (max - e.getY()) / (max - min) * getHeight();
                if (path.isEmpty()) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
