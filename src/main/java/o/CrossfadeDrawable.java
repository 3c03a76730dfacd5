/*
 * Draws mutated copies of two drawables, stacked with the second on top, and blends them by
 * setting each copy's alpha. setFraction turns a crossfade amount into two weights in the shared
 * weights array and scales each to 0–255. setAlpha instead shows only the copy that the current
 * fraction favours. Bounds, state and color filters go to both copies, and size queries report the
 * larger of the two.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable} that draws two {@code Drawable}s with a configurable
 * crossfade amount between them.
 */
public class CrossfadeDrawable extends Drawable {
    private final Drawable first;
    private final Drawable second;
    private final float[] weights;
    private float fraction;

    /**
     * Constructs a new {@code CrossfadeDrawable}.
     *
     * @param start The first drawable.
     * @param end   The second drawable.
     */
    public CrossfadeDrawable(Drawable start, Drawable end) {
        // Both drawables must provide a constant state. Copying and mutating means later alpha and
        // filter changes stay on these copies rather than on the caller's drawables.
        this.first = start.getConstantState().newDrawable().mutate();
        this.second = end.getConstantState().newDrawable().mutate();

        // The fraction starts at 0, so until setFraction runs only the first copy is visible.
        this.second.setAlpha(0);
        this.weights = new float[2];
    }

    @Override
    public void draw(Canvas canvas) {
        // Order matters: the second copy is painted over the first.
        first.draw(canvas);
        second.draw(canvas);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        this.first.setBounds(left, top, right, bottom);
        this.second.setBounds(left, top, right, bottom);
    }

    @Override
    public int getIntrinsicWidth() {
        // Taking the larger size lets both copies fit; the three methods below follow the same
        // rule.
        return Math.max(this.first.getIntrinsicWidth(), this.second.getIntrinsicWidth());
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(this.first.getIntrinsicHeight(), this.second.getIntrinsicHeight());
    }

    @Override
    public int getMinimumWidth() {
        return Math.max(this.first.getMinimumWidth(), this.second.getMinimumWidth());
    }

    @Override
    public int getMinimumHeight() {
        return Math.max(this.first.getMinimumHeight(), this.second.getMinimumHeight());
    }

    @Override
    public void setAlpha(int alpha) {
        // This is a hard switch at 0.5: a fraction of 0.7 hides the first copy and gives the
        // second the full requested alpha.
        if (this.fraction <= 0.5f) {
            this.first.setAlpha(alpha);
            this.second.setAlpha(0);
        } else {
            this.first.setAlpha(0);
            this.second.setAlpha(alpha);
        }

        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.first.setColorFilter(colorFilter);
        this.second.setColorFilter(colorFilter);

        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the two layers are blended with partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return this.first.isStateful() || this.second.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        // Both calls run before the results are combined, so neither copy misses the state change,
        // as it could with a short-circuiting ||.
        boolean firstChanged = this.first.setState(stateSet);
        boolean secondChanged = this.second.setState(stateSet);
        return firstChanged || secondChanged;
    }

    /**
     * Changes the crossfade amount.
     *
     * @param fraction The crossfade amount from which the alpha of each {@code Drawable}
     *                 is computed.
     */
    public void setFraction(float fraction) {
        // An unchanged fraction skips the work. Because the field starts at 0, an initial
        // setFraction(0) changes nothing.
        if (this.fraction == fraction) {
            return;
        }

        this.fraction = fraction;

        Asserts.fillCurve(fraction, weights);
        // Each weight scales 0xff with truncation; a weight of 0.5 gives alpha (int) 127.5 = 127.
        this.first.setAlpha((int) (this.weights[0] * 0xff));
        this.second.setAlpha((int) (this.weights[1] * 0xff));

        invalidateSelf();
    }
}
