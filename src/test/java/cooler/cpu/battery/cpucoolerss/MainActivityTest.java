/*
 * Robolectric tests that run MainActivity through its lifecycle and check it from outside. They
 * confirm that the gauges, chart and snowfall view exist and that the snowfall view fills the
 * root. The memory gauge follows memory info set on the shadowed ActivityManager and updates each
 * second, and the chart gains points from a background thread. Restarting or destroying stops the
 * old updates, and a counting canvas tracks the flakes drawn per frame.
 */
package cooler.cpu.battery.cpucoolerss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.ViewGroup;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cooler.cpu.battery.cpucoolers.R;
import cooler.cpu.battery.cpucoolerss.animation.WeatherFlakeView;
import cooler.cpu.battery.cpucoolerss.monitor.TemperatureChart;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes kilobytes and multiplies by 1024 because MemoryInfo holds bytes; the info is set on
     * the shadow ActivityManager, so the next memory sample reads it.
     */
    private static void setMemory(long totalKb, long availableKb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalKb * 1024;
        info.availMem = availableKb * 1024;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    }

    /**
     * Searches only the root's direct children and returns the first snowfall view, or null when
     * none was added.
     */
    private static WeatherFlakeView flakeView(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof WeatherFlakeView) return (WeatherFlakeView) root.getChildAt(i);
        }
        return null;
    }

    @Test
    public void startShowsGaugesChartAndSnowfallFillingTheRoot() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup root = activity.findViewById(R.id.root);
        assertTrue(activity.findViewById(R.id.cpu_progress) instanceof ArcProgress);
        assertTrue(activity.findViewById(R.id.memory_progress) instanceof ArcProgress);
        assertTrue(activity.findViewById(R.id.chart) instanceof LineChart);
        WeatherFlakeView flakes = flakeView(root);
        assertNotNull(flakes);
        assertTrue(flakes.isAttachedToWindow());
        // A positive width shows that layout has run, so the two size checks below cannot pass
        // just because both are 0.
        assertTrue(root.getWidth() > 0);
        assertEquals(root.getWidth(), flakes.getWidth());
        assertEquals(root.getHeight(), flakes.getHeight());
    }

    @Test
    public void gaugesShowMemoryInUseAndCpuEverySecond() {
        setMemory(3000, 1000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArcProgress memory = activity.findViewById(R.id.memory_progress);
        ArcProgress cpu = activity.findViewById(R.id.cpu_progress);
        // 3000 kB total with 1000 available leaves 2000 in use, which is 66.7 percent and is shown
        // as 66.
        assertEquals(66, memory.getProgress());
        // The first CPU sample has no earlier tick counts to compare with, so it reads 0.
        assertEquals(0, cpu.getProgress());

        setMemory(4000, 3000);
        // Advancing the main looper one second lets the sampler run again, and it rereads memory:
        // 1000 of 4000 kB in use gives 25.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(25, memory.getProgress());
        assertTrue(cpu.getProgress() >= 0 && cpu.getProgress() <= 100);
    }

    @Test
    public void chartAddsAPointEveryTwoSeconds() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LineChart chart = activity.findViewById(R.id.chart);
        // Points come from a background thread, so the loop sleeps in real time and idles the main
        // looper on each pass to run anything that thread posted, giving up after 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (chart.getData().getEntryCount() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        for (int i = 0; i < 2; i++) {
            Entry entry = set.getEntryForIndex(i);
            // Each point's x is its index, 0 then 1, and its y is at least 35 and below 39.
            assertEquals(i, entry.getX(), 0f);
            assertTrue(entry.getY() >= 35 && entry.getY() < 39);
        }
    }

    @Test
    public void restartAndCloseStopTheUpdates() throws InterruptedException {
        setMemory(3000, 1000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Thread first = activity.chartUpdates;
        // Restarting with the running thread passed in must end that thread; join waits up to 5
        // seconds for it before the check.
        activity.chartUpdates = TemperatureChart.restartUpdates(activity, first, activity.findViewById(R.id.chart));
        first.join(5000);
        assertFalse(first.isAlive());
        assertTrue(activity.chartUpdates.isAlive());

        // Destroying runs onDestroy, which interrupts the chart thread and removes the sampler, so
        // the memory change below must leave the gauge at 66.
        controller.destroy();
        activity.chartUpdates.join(5000);
        assertFalse(activity.chartUpdates.isAlive());
        setMemory(4000, 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(66, ((ArcProgress) activity.findViewById(R.id.memory_progress)).getProgress());
    }

    /** Counts the flakes drawn in one frame. */
    static class FlakeCountingCanvas extends Canvas {
        int drawn;

        FlakeCountingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        /**
         * Counts each call of this overload and draws nothing, so the count is the number of
         * flakes in the frame.
         */
        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            drawn++;
        }
    }

    @Test
    public void snowfallAddsFlakesAndDropsThosePastTheBottom() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WeatherFlakeView view = flakeView(activity.findViewById(R.id.root));
        FlakeCountingCanvas canvas = new FlakeCountingCanvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888));
        int[] counts = new int[100];
        for (int i = 0; i < counts.length; i++) {
            canvas.drawn = 0;
            view.draw(canvas);
            counts[i] = canvas.drawn;
        }
        // After one frame there is one flake and after three frames there are three, so one flake
        // is added per frame before any can fall past the bottom.
        assertEquals(1, counts[0]);
        assertEquals(3, counts[2]);
        // A flake starts 12 px (8 px scaled by 1.5) above the top and falls at least 1 px a frame,
        // so none outlives 33 frames.
        assertTrue(counts[99] > 0 && counts[99] <= 33);
    }
}
