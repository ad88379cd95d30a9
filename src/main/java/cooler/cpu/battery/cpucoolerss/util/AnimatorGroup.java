/*
 * Collects ObjectAnimators through add, then start plays them all together through a single
 * AnimatorSet. setRepeatMode and setRepeatCount only change animators already added, so call them
 * after the last add. Repeats apply to each animator, not to the set.
 */
package cooler.cpu.battery.cpucoolerss.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.ArrayList;

public class AnimatorGroup {
	protected AnimatorSet set;
	protected ArrayList<Animator> animators;
	
	
	
	public AnimatorGroup() {
		set = new AnimatorSet();
		animators = new ArrayList<Animator>();
	}
	
	public void start() {
		set.playTogether(animators);
		 set.start();
	}
	
	public void setRepeatMode(int mode) {
		for (int i = 0; i < animators.size(); i++) {
			ObjectAnimator anim = (ObjectAnimator) animators.get(i);
			anim.setRepeatMode(mode);
		}
	}
	
	public void add(ObjectAnimator anim) {
		animators.add(anim);
	}
	
	public void setRepeatCount(int count) {
		for (int i = 0; i < animators.size(); i++) {
			ObjectAnimator anim = (ObjectAnimator) animators.get(i);
			anim.setRepeatCount(count);
		}
	}
}
