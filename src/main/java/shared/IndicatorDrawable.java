/*
 * Draws a progress indicator as a drawable whose shape comes from a painter and whose motion comes
 * from an animator delegate, both built from one spec. The delegate holds per-segment start/end
 * values and counts, and draw() hands these to the painter one segment at a time inside the
 * painter's canvas adjustment. Visibility changes handled by the base class cancel or start the
 * delegate's animators.
 */
package shared;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class IndicatorDrawable<S extends IndicatorSpec> extends AnimatedVisibilityDrawable {
    private IndicatorAnimatorDelegate<ObjectAnimator> animators;
    private IndicatorPainter<S> painter;

    /**
     * Sets the painter before the animators, and each setter also registers this drawable with the
     * object it stores.
     */
    IndicatorDrawable(Context context, IndicatorSpec loadAnimatorBase, IndicatorPainter<S> drawableAnimatorPainter, IndicatorAnimatorDelegate<ObjectAnimator> animatorDelegate) {
        super(context, loadAnimatorBase);
        setPainter(drawableAnimatorPainter);
        setAnimators(animatorDelegate);
    }

    /**
     * Builds the painter and the animator delegate from the same configuration, which is also
     * passed to the base class as its spec.
     */
    public static IndicatorDrawable<DefaultIndicatorSpec> create(Context context, DefaultIndicatorSpec configuration) {
        DefaultIndicatorPainter drawableAnimatorPainterImpl = new DefaultIndicatorPainter(configuration);
        // animation type 0 selects the simple delegate, any other type the context-based one
        IndicatorAnimatorDelegate circularAnimatorDelegate = configuration.animationType == 0 ? new SimpleAnimatorDelegate(configuration) : new AlternateAnimatorDelegate(context, configuration);
        return new IndicatorDrawable<>(context, configuration, drawableAnimatorPainterImpl, circularAnimatorDelegate);
    }

    @Override // shared.AnimatedVisibilityDrawable
    boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
        // The base class decides whether visibility actually changed, and that result is returned
        // as is, while the animator handling below runs on every call.
        boolean changed = super.setVisibleInternal(visible, restart, animate);
        // Once the base class reports the drawable is not running, the delegate's animators are
        // cancelled.
        if (!isRunning()) {
            this.animators.cancelAnimators();
        }
        animationScaleProvider.readAnimationScale(this.context.getContentResolver());
        // Animators start only for an animated show, so a hide or a non-animated show leaves them
        // as they are.
        if (visible && animate) {
            this.animators.startAnimators();
        }
        return changed;
    }

    /**
     * Both intrinsic dimensions come from the painter, so replacing the painter can change the
     * reported size.
     */
    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.painter.getPreferredWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.painter.getPreferredHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        // Nothing is drawn for empty bounds, when invisible, or when getClipBounds returns false
        // because the clip is empty.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            // The save/restore pair keeps the painter's canvas adjustment from affecting later
            // drawing on the same canvas.
            canvas.save();
            this.painter.adjustCanvas(canvas, getBounds(), getVisibilityFraction());
            this.painter.drawBackground(canvas, this.paint);
            int i = 0;
            // counts.length sets the segment count, and values must hold at least twice that many
            // entries; for segment 1, values[2] and values[3] are passed with counts[1].
            while (i < this.animators.counts.length) {
                IndicatorPainter<S> drawableAnimatorPainter = this.painter;
                Paint paint = this.paint;
                // values holds a start/end pair for each segment
                float[] values = this.animators.values;
                int offset = i * 2;
                drawableAnimatorPainter.drawSegment(canvas, paint, values[offset], this.animators.values[offset + 1], this.animators.counts[i]);
                i++;
            }
            canvas.restore();
        }
    }

    IndicatorAnimatorDelegate<ObjectAnimator> getAnimators() {
        return this.animators;
    }

    /**
     * Also makes this drawable the delegate's listener, so replacing the animators should go
     * through this method rather than a direct field write.
     */
    void setAnimators(IndicatorAnimatorDelegate<ObjectAnimator> circularAnimatorDelegate) {
        this.animators = circularAnimatorDelegate;
        circularAnimatorDelegate.setListener(this);
    }

    IndicatorPainter<S> getPainter() {
        return this.painter;
    }

    /**
     * Also attaches this drawable to the painter, so a replacement painter needs this call to be
     * linked.
     */
    void setPainter(IndicatorPainter<S> drawableAnimatorPainter) {
        this.painter = drawableAnimatorPainter;
        drawableAnimatorPainter.attachDrawable(this);
    }
}
