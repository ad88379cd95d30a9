/*
 * Runs CpuMonitor's sampler directly and sets its previous tick counts by hand, to check how the
 * CPU percentage is derived and how the gauge clamps it.
 */
package cooler.cpu.battery.cpucoolerss.monitor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CpuMonitor monitor = new CpuMonitor(context, new ArcProgress(context), new ArcProgress(context),
            new Handler(Looper.getMainLooper()));

    @Test
    public void cpuIsZeroOnFirstRunThenBusyOverTotalSinceTheLastRun() {
        monitor.sampler.run();
        assertEquals(0, monitor.cpuProgress.getProgress());

        // With the previous total at 1 and the previous busy count at 0, the deltas are busyTicks
        // and totalTicks - 1, giving the expected 100 * busy / (total - 1).
        monitor.prevTotalTicks = 1;
        monitor.prevBusyTicks = 0;
        monitor.sampler.run();
        assertEquals((float) (100 * monitor.busyTicks) / (monitor.totalTicks - 1), monitor.cpuUsage, 0f);
    }

    @Test
    public void cpuIsClampedToZeroToHundred() {
        monitor.prevTotalTicks = 1;
        // A huge negative previous busy count makes the busy delta far exceed the total delta, so
        // the raw percentage is well above 100; the opposite case below gives a negative value.
        monitor.prevBusyTicks = -1_000_000_000_000L;
        monitor.sampler.run();
        assertEquals(100, monitor.cpuProgress.getProgress());

        monitor.prevTotalTicks = 1;
        monitor.prevBusyTicks = 1_000_000_000_000L;
        monitor.sampler.run();
        assertEquals(0, monitor.cpuProgress.getProgress());
    }
}
