/*
 * Scores how closely a source size matches a destination size, and returns bounds covering the
 * whole destination from the origin, ignoring the source.
 */
package o;

import android.graphics.Rect;

public class RectScaler extends ScalerBase {

    @Override
    protected float getScale(Size2 srcSize, Size2 destSize) {
        if (srcSize.width <= 0 || srcSize.height <= 0) return 0.0F;

        float scaleX = 1.0F / invertIfSmall(1.0F * srcSize.width / destSize.width);
        float scale = scaleX / invertIfSmall(1.0F * srcSize.height / destSize.height);

        float aspect = 1.0F * srcSize.width / srcSize.height;
        float destAspect = 1.0F * destSize.width / destSize.height;
        aspect = invertIfSmall(aspect / destAspect);

        // Each ratio is first made at least 1, so for positive sizes the score lies in (0, 1]:
        // 200x100 into 100x100 gives 0.5 / 2 / 2 / 2 = 0.0625.
        return scale * (1.0F / aspect / aspect / aspect);
    }

    @Override
    public Rect getBounds(Size2 fromSize, Size2 toSize) {
        return new Rect(0, 0, toSize.width, toSize.height);
    }

    private static float invertIfSmall(float value) {
        return value < 1.0F ? 1.0F / value : value;
    }
}
