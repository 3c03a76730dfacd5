/*
 * Makes an AnimatorSet's total length explicit: it finds the latest end time among the animators,
 * puts a do-nothing animator of that length first in the list, and plays the whole list together.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetUtils {
    public static void addTotalDurationPlaceholder(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            // End time is start delay plus duration, so animators with (100, 200) and (0, 250)
            // give a 300 ms placeholder; an empty list gives 0.
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, 0);
        valueAnimatorOfInt.setDuration(j);
        // This changes the caller's list, so the list must support add at index 0.
        list.add(0, valueAnimatorOfInt);
        animatorSet.playTogether(list);
    }
}
