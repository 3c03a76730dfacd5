/*
 * Base for drawing strategies bound to a spec of type S and to a host given later through setHost.
 * Subclasses report a preferred size, draw backgrounds and fit the canvas to an area and aspect
 * ratio.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

abstract class DrawingDelegate<S extends DrawingSpec> {

    S spec;
    protected DrawingHost host;

    public DrawingDelegate(S s) {
        spec = s;
    }

    protected void setHost(DrawingHost api) {
        this.host = api;
    }

    abstract void adjustCanvas(
            Canvas canvas,
            Rect area,
            float aspectRatio);

    abstract int getPreferredHeight();

    abstract int getPreferredWidth();

    abstract void drawBackground(Canvas canvas, Paint paint, float x, float y, int height);

    abstract void drawBackground(Canvas canvas, Paint paint);

    /**
     * The spec is prepared first, so adjustCanvas runs only after prepare has been called.
     */
    void prepareAndAdjustCanvas(Canvas canvas, Rect area, float aspectRatio) {
        this.spec.prepare();
        adjustCanvas(canvas, area, aspectRatio);
    }
}
