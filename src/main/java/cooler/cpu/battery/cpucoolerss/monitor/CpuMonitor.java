/*
 * Holds the state MonitorTask reads and writes: both gauges, current and previous tick counts, and
 * the last CPU percentage. The owner posts sampler once, after which it reposts itself every
 * second.
 */
package cooler.cpu.battery.cpucoolerss.monitor;

import android.content.Context;
import android.os.Handler;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class CpuMonitor {
    Context context;
    ArcProgress cpuProgress, memoryProgress;

    long prevTotalTicks = 0, totalTicks;
    long prevBusyTicks = 0, busyTicks;
    float cpuUsage = 0;

    public CpuMonitor(Context context, ArcProgress cpuProgress, ArcProgress memoryProgress, Handler handler) {
        this.context = context;
        this.cpuProgress = cpuProgress;
        this.memoryProgress = memoryProgress;
        // handler is static, so the most recently constructed monitor's handler is the one every
        // sampler reposts to.
        this.handler = handler;
    }

    public Runnable sampler = new MonitorTask(this);

    /**
     * Keeps a value in range for the gauge: 130 becomes 100 and -5 becomes 0.
     */
    final float clampPercent(float percent) { return percent > 100 ? 100 : percent < 0 ? 0 : percent; }

    static Handler handler;
}
