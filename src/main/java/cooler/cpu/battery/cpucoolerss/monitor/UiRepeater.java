package cooler.cpu.battery.cpucoolerss.monitor;

import android.app.Activity;

final class UiRepeater implements Runnable {
    final Activity activity;
    final Runnable task;

    UiRepeater(Activity activity, Runnable task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * Posts the task 10000 times, 2 s apart, which is about 20000 s or roughly 5.5 hours. An
     * interrupt ends it early.
     */
    public void run() {
        for (int i = 0; i < 10000; ++i) {
            activity.runOnUiThread(task);
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
