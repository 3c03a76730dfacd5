/*
 * Wraps a drawable, reports no intrinsic size and, on each bounds change, shrinks the bounds to
 * the largest centred rectangle with the configured aspect ratio. That rectangle is then
 * multiplied by the scale and handed to the wrapper. Scale, ratio and the wrapped drawable live in
 * a ScaleState, which getConstantState hands out and newDrawable reuses.
 */
package app;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable wrapper that centers the wrapped drawable inside bounds reduced to an aspect ratio and scale.
 */
public class ScaledDrawable extends WrapperDrawable {
    private final ScaleState state;
    /**
     * Scratch rect reused on every bounds change.
     */
    private final Rect tempRect = new Rect();

    private ScaledDrawable(ScaledDrawable.ScaleState state, Resources res) {
        super(state, res);
        this.state = state;
        updateDrawable();
    }

    public ScaledDrawable(Drawable drawable, float aspectRatio, float scale) {
        // A fresh state has no drawable, so updateDrawable does nothing here and the drawable is
        // attached explicitly afterwards.
        this(new ScaledDrawable.ScaleState((ScaledDrawable.ScaleState)null), (Resources)null);
        this.state.aspectRatio = aspectRatio;
        this.state.scale = scale;
        this.setWrappedDrawable(drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Rect rect = this.tempRect;
        rect.set(bounds);
        int destWidth;
        int destHeight;
        // Ratio 1 takes the shorter side as a square, for example 300x100 gives 100x100.
        if (this.state.aspectRatio == 1.0F) {
            destWidth = Math.min(bounds.width(), bounds.height());
            destHeight = destWidth;
        } else if (this.state.aspectRatio > 1.0F) {
            // Wide ratio: for 300x100 with ratio 2, the width is min(300, 200) = 200 and the
            // height 200 / 2 = 100.
            destWidth = Math.min(bounds.width(), (int)((float)bounds.height() * this.state.aspectRatio));
            destHeight = (int)((float)destWidth / this.state.aspectRatio);
        } else {
            // Tall ratio: for 100x300 with ratio 0.5, the height is min(300, 200) = 200 and the
            // width 200 * 0.5 = 100.
            destHeight = Math.min(bounds.height(), (int)((float)bounds.width() / this.state.aspectRatio));
            destWidth = (int)((float)destHeight * this.state.aspectRatio);
        }

        // A scale above 1 makes the insets below negative, so the final rect then extends past the
        // bounds.
        int scaledWidth = (int)((float)destWidth * this.state.scale);
        int scaledHeight = (int)((float)destHeight * this.state.scale);
        // Integer halving keeps an odd leftover inside the rect. For example, 200x101 bounds,
        // ratio 2 and scale 0.5 give 100x50. The insets are 50 and 25, so the final rect is
        // 100x51.
        int insetX = (bounds.width() - scaledWidth) / 2;
        int insetY = (bounds.height() - scaledHeight) / 2;
        rect.left += insetX;
        rect.right -= insetX;
        rect.top += insetY;
        rect.bottom -= insetY;
        super.onBoundsChange(rect);
    }

    @Override
    public final ConstantState getConstantState() {
        // Merges the current changing configurations into the state before sharing it.
        this.state.changingConfigs |= this.getChangingConfigurations();
        return this.state;
    }

    private void updateDrawable() {
        if (this.state != null && this.state.drawable != null) {
            this.setWrappedDrawable(this.state.drawable);
        }

    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells layouts there is no intrinsic size, so the drawable takes whatever bounds it is
        // given.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    /**
     * Constant state holding the wrapped drawable and the scaling parameters.
     */
    static final class ScaleState extends WrapperDrawable.WrapperState {
        int changingConfigs;
        Drawable.ConstantState drawableState;
        Drawable drawable;
        float scale;
        float aspectRatio;

        /**
         * A null orig leaves every field at zero or null; the public constructor fills scale and
         * ratio afterwards.
         */
        ScaleState(ScaledDrawable.ScaleState orig) {
            super(orig, (Resources)null);
            if (orig != null) {
                this.changingConfigs = orig.changingConfigs;
                this.drawableState = orig.drawableState;
                this.drawable = orig.drawable;
                this.scale = orig.scale;
                this.aspectRatio = orig.aspectRatio;
            }

        }

        @Override
        public Drawable newDrawable(Resources res) {
            // The new drawable holds this same state instance rather than a copy, so changes made
            // through one are seen by the other.
            return new ScaledDrawable(this, res);
        }
    }
}
