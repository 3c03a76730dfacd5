/*
 * Builds circular-reveal animations for a Material CircularRevealWidget. createRevealAnimator
 * pairs an ObjectAnimator that moves the widget's RevealInfo to a target center and radius with
 * the platform circular-reveal clip, starting both together. It takes the start radius from the
 * widget's current RevealInfo, so that must be set before the call. createRevealListener returns a
 * listener that builds the widget's reveal cache when an animation starts and destroys it when it
 * ends, which callers can attach to the returned animator.
 */
package common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class RevealAnimations {
    public static Animator createRevealAnimator(final CircularRevealWidget widget, float f, float f2, float f3) {
        // Animates the widget's reveal property toward center (f, f2) and radius f3, with the
        // widget's evaluator interpolating between RevealInfo values.
        ObjectAnimator ofObject = ObjectAnimator.ofObject(widget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(f, f2, f3)});
        CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo != null) {
            float f4 = revealInfo.radius;
            // ViewAnimationUtils takes int coordinates, so the center is truncated; f = 10.7 gives
            // 10. The widget is cast to View here.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) widget, (int) f, (int) f2, f4, f3);
            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators start together, so the widget's own reveal state and the view clip
            // move in step.
            animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
            return animatorSet;
        }
        // Reached only when the widget has no RevealInfo, which leaves no start radius for the
        // platform reveal.
        throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
    }

    public static Animator.AnimatorListener createRevealListener(final CircularRevealWidget widget) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                widget.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Android calls onAnimationEnd after a cancel as well, so the cache is released
                // whichever way the animation stops.
                widget.destroyCircularRevealCache();
            }
        };
    }
}
