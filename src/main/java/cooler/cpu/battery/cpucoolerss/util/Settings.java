/*
 * Reads an int from the private preferences file "pref_insta". Four keys have their own default,
 * used only when the key is absent, and any other key defaults to 0. The key must not be null,
 * because the comparisons call equals on it.
 */
package cooler.cpu.battery.cpucoolerss.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {

    public static int getIntSetting(Context context, String key) {
        int defaultValue = 0;
        if (key.equals("KEY_POS_WALLPAPER")) {
            defaultValue = 0;
        } else if (key.equals("KEY_SPEED_SNOW_FALL")) {
            defaultValue = 10;
        } else if (key.equals("KEY_VOLUMNE")) {
            defaultValue = 80;
        } else if (key.equals("KEY_DENSITY")) {
            defaultValue = 100;
        }
        SharedPreferences prefs = context.getSharedPreferences("pref_insta", Context.MODE_PRIVATE);
        return prefs.getInt(key, defaultValue);
    }

}
