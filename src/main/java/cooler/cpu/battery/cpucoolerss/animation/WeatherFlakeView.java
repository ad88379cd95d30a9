/*
 * Draws falling snowflakes over whatever view it is added to. Each onDraw reads fall speed and
 * density from Settings, may spawn one flake from the scaled bitmap, moves and paints every live
 * flake, drops the ones that have left the canvas, then invalidates to get the next frame. create
 * inflates the view and stores the context and parent in static fields, and show later uses that
 * parent to attach the view, so create must run before show. Because those fields are static,
 * every instance shares them.
 */
package cooler.cpu.battery.cpucoolerss.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cooler.cpu.battery.cpucoolers.R;
import cooler.cpu.battery.cpucoolerss.util.ScreenUtil;
import cooler.cpu.battery.cpucoolerss.util.Settings;
import cooler.cpu.battery.cpucoolerss.model.SnowFlake;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class WeatherFlakeView extends RelativeLayout {

    private static final int[] windOffsets = {
            -1, -3, -5, -6, -6, -7, 1, 2, 3, 5, 5, 6, 7, 7
    };

    public WeatherFlakeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * The layout is inflated with no root, and the parent is only stored at this point. Nothing is
     * attached until show runs.
     */
    public static WeatherFlakeView create(Context context, ViewGroup parent) {
        WeatherFlakeView view = (WeatherFlakeView) LayoutInflater.from(context).inflate(R.layout.custom_drawsnowflake, null);
        WeatherFlakeView.context = context;
        WeatherFlakeView.parent = parent;
        return view;
    }

    public WeatherFlakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        flakeBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.snowflake_s);
        this.context = context;

        // Later checks override earlier ones, so the highest threshold passed wins. A width of 650
        // gives 2.3, and 300 or less keeps 1.5. The flake bitmap is scaled by the result.
        if (ScreenUtil.getScreenSize(this.context)[0] > 300) {
            flakeScale = 1.5f;
        }

        if (ScreenUtil.getScreenSize(this.context)[0] > 400) {
            flakeScale = 1.6f;
        }

        if (ScreenUtil.getScreenSize(this.context)[0] > 500) {
            flakeScale = 2.0f;
        }

        if (ScreenUtil.getScreenSize(this.context)[0] > 600) {
            flakeScale = 2.3f;
        }

        if (ScreenUtil.getScreenSize(this.context)[0] > 700) {
            flakeScale = 2.5f;
        }

        if (ScreenUtil.getScreenSize(this.context)[0] > 800) {
            flakeScale = 3.0f;
        }
        // Replaces the decoded bitmap with a filtered copy scaled by flakeScale, rounding each
        // side: a 20 by 20 bitmap at 1.6 becomes 32 by 32.
        flakeBitmap = Bitmap.createScaledBitmap(flakeBitmap, Math.round(flakeBitmap.getWidth() * flakeScale),
                Math.round(flakeBitmap.getHeight() * flakeScale), true);
        // A RelativeLayout, being a ViewGroup, skips onDraw by default, so without this line no
        // flakes would be painted.
        setWillNotDraw(false);
    }

    private void drawFlakes(Canvas canvas) {
        long start = System.currentTimeMillis();
        try {
            // The stored value is halved, so the default of 10 gives 5. Zero or less is raised to
            // 1 because nextInt below needs a positive bound.
            fallSpeed = Settings.getIntSetting(context, "KEY_SPEED_SNOW_FALL") / 2;

            if (fallSpeed <= 0)
                fallSpeed = 1;

        } catch (NullPointerException ex) {
            // A null context makes getIntSetting throw NullPointerException, and this fallback is
            // used instead.
            fallSpeed = 100;
            ex.printStackTrace();
        }

        try {
            // Higher density means fewer frames between spawns. A density of 40 gives 50 - 20 = 30
            // frames, while the default of 100 gives 0, which is raised to 1, so one flake spawns
            // each frame.
            spawnInterval = Settings.getIntSetting(context, "KEY_DENSITY") / 2;
            spawnInterval = 50 - spawnInterval;
            if (spawnInterval <= 0)
                spawnInterval = 1;
        } catch (NullPointerException ex) {
            spawnInterval = 0;
            ex.printStackTrace();
        }

        long time = System.currentTimeMillis();
        if (windIndex == 0) {
            if (time - start > 20000) {
                windIndex = windOffsets[1];
            }
        } else if (time - start > 1000) {
            if (windIndex < windOffsets.length - 1) {
                windIndex = windOffsets[1];
            } else {
                windIndex = 0;
            }
        }
        // An interval of zero, which only the catch above can set, spawns a flake on every frame.
        if (frameCount >= this.spawnInterval || this.spawnInterval == 0) {
            // The first two arguments are a random value across the canvas width and minus the
            // bitmap width. The third is random in [0, fallSpeed).
            SnowFlake snowflake = new SnowFlake(random.nextFloat() * canvas.getWidth(),
                    -flakeBitmap.getWidth(),
                    random.nextInt(fallSpeed),
                    this.flakeBitmap);

            this.flakes.add(snowflake);
            frameCount = 0;
        }

        for (SnowFlake flake : this.flakes) {
            flake.update(windIndex);
            canvas.drawBitmap(flake.bitmap, flake.x, flake.y, null);
            if (flake.x > canvas.getWidth() ||
                    flake.x < -flake.bitmap.getWidth() ||
                    flake.y > canvas.getHeight()) {
                finishedFlakes.add(flake);
            }
        }

        // Flakes past either side or the bottom are collected first and removed here, because
        // removing them from the set inside the for-each would throw
        // ConcurrentModificationException.
        flakes.removeAll(finishedFlakes);
        finishedFlakes.clear();
        ++frameCount;
        // Requesting another draw makes onDraw call this method again, which keeps the animation
        // running frame after frame.
        invalidate();
    }

    private void attachToParent() {
        // parent is the static value stored by create, so calling show before any create call
        // finds it null.
        parent.addView(this);
    }

    public void show() {
        attachToParent();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFlakes(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    private int windIndex = 0;
    private int spawnInterval;
    /**
     * Holds the live flakes. finishedFlakes only holds the ones leaving during a single frame and
     * is emptied at the end of that frame.
     */
    private Set<SnowFlake> flakes = new HashSet<>();
    private Set<SnowFlake> finishedFlakes = new HashSet<>();
    private Random random = new Random();
    private Bitmap flakeBitmap;
    /**
     * Counts frames since the last spawn and is compared with spawnInterval. After a spawn it
     * resets to 0 and is then incremented once per frame.
     */
    private int frameCount = 1;
    private float flakeScale = 1.5f;
    private int fallSpeed;
    private boolean opened = false;
    private static Context context;
    private static ViewGroup parent;
}
