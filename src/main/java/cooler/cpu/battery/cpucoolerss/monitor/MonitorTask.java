/*
 * Samples memory and CPU use once per run, sets both gauges, and reposts itself one second later
 * on the monitor's handler. CPU use comes from the difference between two consecutive /proc/stat
 * readings, so the first run only records a baseline.
 */
package cooler.cpu.battery.cpucoolerss.monitor;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

class MonitorTask implements Runnable {
    final CpuMonitor monitor;

    MonitorTask(CpuMonitor monitor){
        this.monitor = monitor;
    }

    /**
     * MemoryInfo.totalMem needs API 16, which is why the method carries this annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void run() {
        try {
            ActivityManager activityManager = (ActivityManager) this.monitor.context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            long totalMemory = memoryInfo.totalMem / 1024;
            // Both values are bytes converted to KiB. With 4,000,000 total and 1,000,000
            // available, used is 3,000,000 * 100 / 4,000,000 = 75.
            long percentUsedMemory = ((totalMemory - memoryInfo.availMem / 1024) * 100) / totalMemory;
            this.monitor.memoryProgress.setProgress((int) percentUsedMemory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"));
            // The first line of /proc/stat starts with "cpu" followed by the aggregate tick
            // counters. Tokens 1 to 3 are user, nice and system, and tokens 4 to 7 are idle,
            // iowait, irq and softirq.
            String[] tokens = reader.readLine().split("[ ]+", 9);
            this.monitor.busyTicks = Long.parseLong(tokens[1]) + Long.parseLong(tokens[2]) + Long.parseLong(tokens[3]);
            this.monitor.totalTicks = this.monitor.busyTicks + Long.parseLong(tokens[4]) + Long.parseLong(tokens[5]) + Long.parseLong(tokens[6])
                    + Long.parseLong(tokens[7]);
            reader.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Busy going from 200 to 260 while total goes from 1000 to 1300 gives 60 * 100 / 300 = 20
        // percent.
        if (this.monitor.prevTotalTicks != 0) {
            long deltaTotalTicks = this.monitor.totalTicks - this.monitor.prevTotalTicks;
            long deltaBusyTicks = this.monitor.busyTicks - this.monitor.prevBusyTicks;
            float percent = (float) (100 * deltaBusyTicks) / deltaTotalTicks;
            this.monitor.cpuUsage = this.monitor.clampPercent(percent);
        }
        this.monitor.prevTotalTicks = this.monitor.totalTicks;
        this.monitor.prevBusyTicks = this.monitor.busyTicks;
        this.monitor.cpuProgress.setProgress((int) this.monitor.cpuUsage);
        monitor.handler.postDelayed(this, 1000L);
    }
}
