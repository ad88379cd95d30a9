/*
 * Checks AnimatorGroup. Repeat settings reach only the animators added before them, and start
 * plays every added animator together through the group's set.
 */
package cooler.cpu.battery.cpucoolerss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimatorGroupTest {

    @Test
    public void repeatsApplyToAnimatorsAlreadyAddedAndAllPlayTogether() {
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, AnimatedProperties.alphaProperty, 1f, 0f);
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, AnimatedProperties.translationXProperty, 0f, 50f);
        AnimatorGroup group = new AnimatorGroup();
        group.add(fade);
        // Set after fade is added but before slide, so fade gets REVERSE and 3 while slide keeps
        // the ValueAnimator defaults, RESTART and 0.
        group.setRepeatMode(ValueAnimator.REVERSE);
        group.setRepeatCount(3);
        group.add(slide);

        assertEquals(ValueAnimator.REVERSE, fade.getRepeatMode());
        assertEquals(3, fade.getRepeatCount());
        assertEquals(ValueAnimator.RESTART, slide.getRepeatMode());
        assertEquals(0, slide.getRepeatCount());

        group.start();
        assertTrue(group.set.isStarted());
        // The set's children must equal the group's list, with the same animators in the same
        // order.
        assertEquals(group.animators, group.set.getChildAnimations());
        assertTrue(fade.isStarted() && slide.isStarted());
    }
}
