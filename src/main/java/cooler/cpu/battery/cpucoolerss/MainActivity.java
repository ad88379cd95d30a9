package cooler.cpu.battery.cpucoolerss;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.LineChart;

import cooler.cpu.battery.cpucoolers.R;
import cooler.cpu.battery.cpucoolerss.animation.WeatherFlakeView;
import cooler.cpu.battery.cpucoolerss.monitor.CpuMonitor;
import cooler.cpu.battery.cpucoolerss.monitor.TemperatureChart;

/**
 * The main screen: CPU and memory gauges, the temperature chart and the snowfall overlay.
 */
public class MainActivity extends Activity {
    Handler handler;
    CpuMonitor monitor;
    Thread chartUpdates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout root = findViewById(R.id.root);
        handler = new Handler(Looper.getMainLooper());
        monitor = new CpuMonitor(this, findViewById(R.id.cpu_progress), findViewById(R.id.memory_progress), handler);
        handler.post(monitor.sampler);
        LineChart chart = findViewById(R.id.chart);
        TemperatureChart.configureChart(chart, this);
        chartUpdates = TemperatureChart.restartUpdates(this, null, chart);
        WeatherFlakeView.create(this, root).show();
    }

    /**
     * Stops the gauges and the chart updates, which would otherwise keep the closed screen in
     * memory.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(monitor.sampler);
        chartUpdates.interrupt();
        super.onDestroy();
    }
}
