/*
 * Base for animator drivers that share per-property float values, int indices and a listener, with
 * subclasses supplying the start, cancel, update, prepare and finish steps.
 */
package app;

import o.AnimationListener;

import android.animation.Animator;

abstract class AnimatorController<T extends Animator> {
    protected final int[] indices;
    protected AnimationListener listener;
    protected final float[] values;

    abstract void finish();

    abstract void prepare();

    public abstract void cancel();

    public abstract void start();

    public abstract void start(AnimatableWithCallback.DrawableCallbackHolder drawableCallbackHolder);

    abstract void update();

    protected AnimatorController(int numValuesPerProperty) {
        // Two floats are kept per property, so three properties give a six-slot values array
        // beside a three-slot indices array.
        this.values = new float[(numValuesPerProperty * 2)];
        this.indices = new int[numValuesPerProperty];
    }

    protected void setListener(AnimationListener animatorListenerAdapter) {
        this.listener = animatorListenerAdapter;
    }

    protected float fraction(int value, int offset, int numValues) {
        // Turns a position into a share of numValues: value 30, offset 10 and numValues 40 give
        // 0.5; a numValues of zero gives infinity or NaN under float division.
        return ((float) (value - offset)) / ((float) numValues);
    }
}
