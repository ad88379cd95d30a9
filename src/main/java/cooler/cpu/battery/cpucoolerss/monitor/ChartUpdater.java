/*
 * Wraps one chart append as a Runnable, so that UiRepeater can post it to the UI thread through
 * the activity. Each run adds one point.
 */
package cooler.cpu.battery.cpucoolerss.monitor;

import android.app.Activity;

import com.github.mikephil.charting.charts.LineChart;

final class ChartUpdater implements Runnable {

    final Activity activity;
    final LineChart chart;

    ChartUpdater(Activity activity, LineChart chart) {
        this.activity = activity;
        this.chart = chart;
    }

    public void run() {
        TemperatureChart.appendEntry(activity, chart);
    }

}
