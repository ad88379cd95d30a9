/*
 * Checks that update shifts x by the signed wind and adds the speed to y, and that a speed of 0
 * still moves the flake down 1.
 */
package cooler.cpu.battery.cpucoolerss.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SnowFlakeTest {

    @Test
    public void updateMovesByTheWindAndFallsEvenAtSpeedZero() {
        SnowFlake flake = new SnowFlake(10, 0, 3, null);
        flake.update(-5);
        assertEquals(5f, flake.x, 0f);
        assertEquals(3f, flake.y, 0f);

        SnowFlake still = new SnowFlake(10, 0, 0, null);
        still.update(0);
        assertEquals(1f, still.y, 0f);
    }
}
