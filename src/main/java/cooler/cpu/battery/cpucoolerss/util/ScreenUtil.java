/*
 * Reads the display metrics from the context's resources and returns the width and height in
 * pixels as a two-element array, width first.
 */
package cooler.cpu.battery.cpucoolerss.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * The display's width and height in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
