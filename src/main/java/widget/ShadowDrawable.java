/*
 * Draws a rounded-rectangle shadow. A quarter-ring path and a straight strip, built from the
 * corner radius and blur, are stamped at all four corners by rotating the canvas. A shared static
 * EdgeDrawer then paints the body with the tinted paint. Bounds and tint-state changes only set a
 * dirty flag, and the next draw insets the bounds and rebuilds path and shaders. getPadding
 * reports room matching that inset.
 */
package widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends Drawable {
    /**
     * Shared by every instance; draw calls it after the shadow, so it must be assigned before any
     * draw.
     */
    static EdgeDrawer edgeDrawer;
    /**
     * Used as (1 - cos45), about 0.293, the share of the corner radius between the arc and its
     * bounding box corner.
     */
    private static final double cos45 = Math.cos(Math.toRadians(45.0));
    private Path cornerPath;
    private Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private RectF bounds = new RectF();
    /**
     * Paints the straight edge strips with a linear gradient, while cornerPaint fills the corner
     * rings with a radial one.
     */
    private Paint stateIndex = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private float shadowBlur;
    private float shadowSize;
    private int insetPadding;
    private float cornerRadius;
    private float maxShadowSize;
    private ColorStateList tint;
    /**
     * Set on bounds or tint changes and cleared in draw once updateBounds has rebuilt the
     * geometry, so many changes between frames cost one rebuild.
     */
    private boolean dirtyBounds;
    private int startColor;
    private int endColor;
    private boolean useCompatPadding;

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
        stateIndex.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirtyBounds = true;
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Example: maxShadowSize 4, cornerRadius 8, compat padding on gives vertical 6 + 2.34 =
        // 8.34 and horizontal 4 + 2.34 = 6.34, rounded up to 9 and 7.
        int vOffset = (int) Math.ceil(verticalPadding(maxShadowSize, cornerRadius, useCompatPadding));
        int hOffset = (int) Math.ceil(horizontalPadding(maxShadowSize, cornerRadius, useCompatPadding));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    /**
     * Vertical room is 1.5 times the shadow size, matching the vertical inset in updateBounds; the
     * corner term adds the gap between arc and box corner.
     */
    static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * 1.5f + (1.0 - cos45) * cornerRadius);
        } else {
            return maxShadowSize * 1.5f;
        }
    }

    static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1.0 - cos45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Falls back to the default color when no state in the set matches; an unchanged color
        // returns false so no redraw is requested.
        int newColor = tint.getColorForState(stateSet, tint.getDefaultColor());
        if (shadowPaint.getColor() == newColor) {
            return false;
        }
        shadowPaint.setColor(newColor);
        dirtyBounds = true;
        invalidateSelf();
        return true;
    }

    @Override
    public boolean isStateful() {
        return (tint != null && tint.isStateful()) || super.isStateful();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirtyBounds) {
            updateBounds(getBounds());
            dirtyBounds = false;
        }
        // The shadow is drawn shifted down by half shadowSize, and the shift is undone so the body
        // is drawn at the unshifted bounds.
        canvas.translate(0, (shadowSize / 2));
        drawShadow(canvas);
        canvas.translate(0, (-shadowSize / 2));
        edgeDrawer.drawEdge(canvas, bounds, cornerRadius, shadowPaint);
    }

    private void drawShadow(Canvas canvas) {
        final float edgeShadowTop = -cornerRadius - shadowBlur;
        // Distance from each bounds edge to a corner's centre; a strip is drawn only if the side
        // exceeds two insets, e.g. width 30 with inset 12 leaves a 6-pixel strip.
        float inset = cornerRadius + insetPadding + shadowSize / 2;
        final boolean drawHorizontalEdges = bounds.width() - 2 * inset > 0;
        final boolean drawVerticalEdges = bounds.height() - 2 * inset > 0;
        // Each corner reuses the top-left path and top strip, moved to its corner and rotated 0,
        // 180, 270 or 90 degrees; restoreToCount keeps transforms from stacking.
        final int saved = canvas.save();
        canvas.translate(bounds.left + inset, bounds.top + inset);
        canvas.drawPath(cornerPath, cornerPaint);
        if (drawHorizontalEdges) {
            canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * inset, -cornerRadius,
                    stateIndex);
        }
        canvas.restoreToCount(saved);
        final int saved2 = canvas.save();
        canvas.translate(bounds.right - inset, bounds.bottom - inset);
        canvas.rotate(180f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (drawHorizontalEdges) {
            // The bottom strip reaches shadowBlur further toward the body than the other three
            // sides.
            canvas.drawRect(0, edgeShadowTop, bounds.width() - 2 * inset,
                    -cornerRadius + shadowBlur, stateIndex);
        }
        canvas.restoreToCount(saved2);
        final int saved3 = canvas.save();
        canvas.translate(bounds.left + inset, bounds.bottom - inset);
        canvas.rotate(270f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * inset, -cornerRadius,
                    stateIndex);
        }
        canvas.restoreToCount(saved3);
        final int saved4 = canvas.save();
        canvas.translate(bounds.right - inset, bounds.top + inset);
        canvas.rotate(90f);
        canvas.drawPath(cornerPath, cornerPaint);
        if (drawVerticalEdges) {
            canvas.drawRect(0, edgeShadowTop, bounds.height() - 2 * inset, -cornerRadius,
                    stateIndex);
        }
        canvas.restoreToCount(saved4);
    }

    private void buildShadow() {
        // Inner square spans the corner radius around the origin and the outer one grows by
        // shadowBlur, so the path is a quarter ring in the upper-left quadrant.
        final RectF inner = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        final RectF outer = new RectF(inner);
        outer.inset(-shadowBlur, -shadowBlur);
        if (cornerPath == null) {
            cornerPath = new Path();
        } else {
            cornerPath.reset();
        }
        cornerPath.setFillType(Path.FillType.EVEN_ODD);
        cornerPath.moveTo(-cornerRadius, 0);
        cornerPath.rLineTo(-shadowBlur, 0);
        cornerPath.arcTo(outer, 180f, 90f, false);
        cornerPath.arcTo(inner, 270f, -90f, false);
        cornerPath.close();
        // With cornerRadius 8 and shadowBlur 4 the radius is 12 and startRatio 0.667, so the ring
        // is solid startColor to radius 8 and fades to endColor at 12.
        float shadowRadius = cornerRadius + shadowBlur;
        float startRatio = cornerRadius / shadowRadius;
        cornerPaint.setShader(new RadialGradient(0, 0, shadowRadius,
                new int[]{startColor, startColor, endColor},
                new float[]{0f, startRatio, 1f},
                Shader.TileMode.CLAMP));
        // The middle stop falls at -cornerRadius, so the strip fades over shadowBlur from the
        // ring's inner edge outward, matching the corner gradient.
        stateIndex.setShader(new LinearGradient(0, -cornerRadius + shadowBlur, 0,
                -cornerRadius - (shadowBlur), new int[]{startColor, startColor, endColor},
                new float[]{0f, .5f, 1f}, Shader.TileMode.CLAMP));
        stateIndex.setAntiAlias(false);
    }

    private void updateBounds(Rect bounds) {
        // Insets by maxShadowSize left and right and 1.5 times that top and bottom, the amounts
        // getPadding reports without the corner term.
        float verticalOffset = maxShadowSize * 1.5f;
        this.bounds.set(bounds.left + maxShadowSize, bounds.top + verticalOffset,
                bounds.right - maxShadowSize, bounds.bottom - verticalOffset);
        buildShadow();
    }

    interface EdgeDrawer {
        void drawEdge(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
