package o;

import android.graphics.Rect;

/**
 * A scaling strategy between a source and a destination size: how well one fits the other, and
 * the bounds the source takes in the destination. {@link RectScaler} is one.
 */
public abstract class ScalerBase {
    protected abstract float getScale(Size2 srcSize, Size2 destSize);

    public abstract Rect getBounds(Size2 fromSize, Size2 toSize);
}
