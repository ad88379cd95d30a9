/*
 * Sets up and feeds a line chart of CPU temperature. configureChart must run first, because it
 * installs the empty LineData that appendEntry needs; without it appendEntry does nothing.
 * restartUpdates starts a UiRepeater thread that posts a ChartUpdater every two seconds, and that
 * updater calls appendEntry on the UI thread. appendEntry creates the single data set on first
 * use, adds one point, and scrolls the chart to keep the newest five in view.
 */
package cooler.cpu.battery.cpucoolerss.monitor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import cooler.cpu.battery.cpucoolers.R;

public class TemperatureChart {

    /**
     * Builds the only series, which starts with no entries. It is bound to the left axis, so it
     * uses the 25 to 45 range configured below. A fill alpha of 34 out of 255 gives a faint fill.
     */
    private static LineDataSet createDataSet(Context context) {
        LineDataSet set = new LineDataSet(null, "CPU Temperature (°C)");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(context.getResources().getColor(R.color.background));
        set.setCircleColor(context.getResources().getColor(R.color.background));
        set.setCircleColorHole(context.getResources().getColor(R.color.background));
        set.setDrawFilled(true);
        set.setLineWidth(2f);
        set.setCircleRadius(4f);
        set.setFillAlpha(34);
        set.setFillColor(context.getResources().getColor(R.color.white));
        set.setHighLightColor(context.getResources().getColor(R.color.white2));
        set.setDrawValues(false);
        return set;
    }

    /**
     * Interrupts the previous updater thread, if any, and starts a new one that adds a point to
     * the chart every two seconds. Returns the new thread, for the next restart or for the owner
     * to interrupt.
     */
    public static Thread restartUpdates(Activity activity, Thread prev, LineChart chart) {
        if (prev != null) {
            // The interrupt makes the old UiRepeater's sleep throw and return, so two threads do
            // not keep appending at once.
            prev.interrupt();
        }
        ChartUpdater updater = new ChartUpdater(activity, chart);
        Thread t = new Thread(new UiRepeater(activity, updater));
        t.start();
        return t;
    }

    public static void configureChart(LineChart chart, Context context) {
        chart.setDescription(new Description() );
        // With touch off, the drag, scale and pinch settings below only take effect if touch is
        // turned back on.
        chart.setTouchEnabled(false);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(true);
        // This empty LineData is what makes appendEntry's null check pass.
        LineData data = new LineData();
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        Legend leg = chart.getLegend();
        leg.setForm(Legend.LegendForm.LINE);
        leg.setTextColor(Color.WHITE);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);
        // X values are only entry indices, so their labels are hidden.
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.white));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // The fixed 25 to 45 range contains every generated value, since appendEntry only produces
        // values in [35, 39).
        leftAxis.setAxisMaximum(45f);
        leftAxis.setAxisMinimum(25f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(context.getResources().getColor(R.color.white));
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    static void appendEntry(Activity activity, LineChart chart) {
        LineData data = chart.getData();
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createDataSet(activity);
                data.addDataSet(set);
            }
            // The x value is the count before adding, so points get x = 0, 1, 2 and so on. The y
            // value is 35 plus a random fraction of 4, for example 35 + 0.5 * 4 = 37.
            data.addEntry(new Entry(set.getEntryCount(), 35 + (float) (Math.random() * 4)), 0);
            data.notifyDataChanged();
            // let the chart know its data has changed
            chart.notifyDataSetChanged();
            chart.setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
            // limit the number of visible entries
            chart.setVisibleXRangeMaximum(5);
            // move to the latest entry
            chart.moveViewToX(data.getEntryCount());
        }
    }
}
