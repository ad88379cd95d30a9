package cooler.cpu.battery.cpucoolerss.model;

import android.graphics.Bitmap;

/**
 * One falling flake: its position, its fall speed in pixels per frame and its bitmap.
 */
public class SnowFlake {
    public float x, y;
    public final Bitmap bitmap;
    final int speed;

    /**
     * A speed below 1 is raised to 1, so every flake falls and in time passes the bottom edge.
     */
    public SnowFlake(float x, float y, int speed, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.speed = Math.max(speed, 1);
        this.bitmap = bitmap;
    }

    /**
     * Moves the flake sideways by the wind and down by its speed.
     */
    public void update(int wind) {
        x += wind;
        y += speed;
    }
}
