/*
 * Runs a group of view property animators together, applying a shared duration, interpolator and
 * listener when started. Configuration calls return the set for chaining and are ignored once it
 * has started, so they must come before start. A single proxy listener turns the per-view
 * callbacks into one start and one end event for the whole set. After the last animator ends, it
 * clears the started flag so the set can be configured and run again.
 */
package common;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class ViewAnimatorSet {
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    /**
     * A value of -1 means no override: start leaves each animator's own duration in place when
     * this is negative.
     */
    private long duration = -1;
    ViewPropertyAnimatorListener listener;
    private Interpolator interpolator;
    private final ViewPropertyAnimatorListenerAdapter proxyListener = new ViewPropertyAnimatorListenerAdapter() {
        // Makes the outer listener hear onAnimationStart once per run, however many animators
        // start.
        private boolean startFired = false;
        private int endCount = 0;

        @Override // common.ViewAnimationListenerAdapter
        public void onAnimationStart(View view) {
            if (this.startFired) {
                return;
            }
            this.startFired = true;
            if (ViewAnimatorSet.this.listener != null) {
                // The outer listener receives null rather than the view of any single animator.
                ViewAnimatorSet.this.listener.onAnimationStart(null);
            }
        }

        void reset() {
            this.endCount = 0;
            this.startFired = false;
            ViewAnimatorSet.this.resetStarted();
        }

        @Override // common.ViewAnimationListenerAdapter
        public void onAnimationEnd(View view) {
            int i = this.endCount + 1;
            this.endCount = i;
            // The outer end event fires only when the count of ends reaches the number of
            // animators, for example on the third end in a set of three.
            if (i == ViewAnimatorSet.this.animators.size()) {
                if (ViewAnimatorSet.this.listener != null) {
                    ViewAnimatorSet.this.listener.onAnimationEnd(null);
                }
                // Clearing both counters and the started flag lets the same set be started again
                // after it finishes.
                reset();
            }
        }
    };
    private boolean started;

    public ViewAnimatorSet addAnimator(ViewPropertyAnimatorCompat animator) {
        if (!this.started) {
            this.animators.add(animator);
        }
        return this;
    }

    public ViewAnimatorSet addAnimatorPair(ViewPropertyAnimatorCompat first, ViewPropertyAnimatorCompat second) {
        this.animators.add(first);
        // the second animator starts once the first one has finished
        second.setStartDelay(first.getDuration());
        this.animators.add(second);
        return this;
    }

    public void start() {
        if (this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat next = it.next();
            long j = this.duration;
            if (j >= 0) {
                next.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                next.setInterpolator(interpolator);
            }
            // The proxy is attached only when an outer listener has been set; otherwise each
            // animator's listener is left untouched.
            if (this.listener != null) {
                next.setListener(this.proxyListener);
            }
            next.start();
        }
        this.started = true;
    }

    void resetStarted() {
        this.started = false;
    }

    /**
     * Does nothing unless the set was started. Otherwise it cancels each animator and clears
     * started, so the set accepts configuration again.
     */
    public void cancel() {
        if (!this.started) {
            return;
        }
        Iterator<ViewPropertyAnimatorCompat> it = this.animators.iterator();
        while (it.hasNext()) {
            it.next().cancel();
        }
        this.started = false;
    }

    public ViewAnimatorSet setDuration(long j) {
        if (!this.started) {
            this.duration = j;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimatorSet setListener(ViewPropertyAnimatorListener viewAnimationListener) {
        if (!this.started) {
            this.listener = viewAnimationListener;
        }
        return this;
    }
}
