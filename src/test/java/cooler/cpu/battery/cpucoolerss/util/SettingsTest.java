/*
 * Checks that getIntSetting returns a default chosen per key when nothing is stored (10, 80, 100
 * and 0 here), and a value stored in the pref_insta preferences when there is one.
 */
package cooler.cpu.battery.cpucoolerss.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void readsStoredValueElseTheKeysDefault() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(10, Settings.getIntSetting(context, "KEY_SPEED_SNOW_FALL"));
        assertEquals(80, Settings.getIntSetting(context, "KEY_VOLUMNE"));
        assertEquals(100, Settings.getIntSetting(context, "KEY_DENSITY"));
        assertEquals(0, Settings.getIntSetting(context, "KEY_POS_WALLPAPER"));

        // commit writes synchronously, so the read right after already sees 40.
        context.getSharedPreferences("pref_insta", Context.MODE_PRIVATE).edit().putInt("KEY_DENSITY", 40).commit();
        assertEquals(40, Settings.getIntSetting(context, "KEY_DENSITY"));
    }
}
