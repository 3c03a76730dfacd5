/*
 * Chooses and runs a ValueAnimator according to a view's current drawable state. addState
 * registers state sets in priority order, and setState picks the first entry whose set matches,
 * cancels the running animator when the match changes, and starts the new one. runningAnimator is
 * shared with an end listener that clears it, and jumpToCurrentState finishes any running
 * animation at once.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

public final class StateAnimatorSelector {
    private final ArrayList<StateAnimation> entries = new ArrayList<>();
    private StateAnimation lastState = null;
    ValueAnimator runningAnimator = null;
    private final Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The identity check stops an older animator that ends late from clearing a newer one.
            if (StateAnimatorSelector.this.runningAnimator == animation) {
                StateAnimatorSelector.this.runningAnimator = null;
            }
        }
    };

    public void addState(int[] stateSet, ValueAnimator animator) {
        StateAnimation entry = new StateAnimation(stateSet, animator);
        // Every registered animator reports its end back here so runningAnimator can be cleared.
        animator.addListener(this.animationListener);
        // Order matters because setState takes the first match. Example: with entries [pressed,
        // empty] the empty set matches any state, so it must come last.
        this.entries.add(entry);
    }

    public void setState(int[] state) {
        // First entry whose state set matches, or null if none does
        StateAnimation match = null;
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            StateAnimation entry = this.entries.get(i);
            if (StateSet.stateSetMatches(entry.stateSet, state)) {
                match = entry;
                break;
            }
        }
        // When the match is unchanged, the running animation is left alone and not restarted.
        if (match != this.lastState) {
            if (this.lastState != null) {
                cancelRunningAnimator();
            }
            this.lastState = match;
            if (match != null) {
                startAnimation(match);
            }
        }
    }

    private void startAnimation(StateAnimation animation) {
        this.runningAnimator = animation.animator;
        this.runningAnimator.start();
    }

    private void cancelRunningAnimator() {
        if (this.runningAnimator != null) {
            this.runningAnimator.cancel();
            // Cleared here as well, so it does not rely on the end listener having run.
            this.runningAnimator = null;
        }
    }

    public void jumpToCurrentState() {
        if (this.runningAnimator != null) {
            // end() jumps the animation to its final value instead of stopping it partway.
            this.runningAnimator.end();
            this.runningAnimator = null;
        }
    }

    static class StateAnimation {
        final int[] stateSet;
        final ValueAnimator animator;

        StateAnimation(int[] stateSet, ValueAnimator animator) {
            this.stateSet = stateSet;
            this.animator = animator;
        }
    }
}
