/*
 * Drives the alpha of up to two views from one ValueAnimator: on each frame, Asserts.fillCurve
 * fills a shared two-slot array from the animated value, and its slots set the alpha of each view.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * One array serves every frame; slot 0 feeds firstView and slot 1 feeds secondView.
     */
    private final float[] alphas;
    private final View firstView;
    private final View secondView;

    public AlphaUpdateListener(View view, View view2) {
        this.firstView = view;
        this.secondView = view2;
        this.alphas = new float[2];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator that yields Float values, as ValueAnimator.ofFloat does; any
        // other value type throws ClassCastException.
        Asserts.fillCurve((Float) valueAnimator.getAnimatedValue(), this.alphas);
        View view = this.firstView;
        // A null view is skipped, so one listener can drive a single view.
        if (view != null) {
            view.setAlpha(this.alphas[0]);
        }
        View view2 = this.secondView;
        if (view2 != null) {
            view2.setAlpha(this.alphas[1]);
        }
    }
}
