/*
 * Span that draws its SpanMetadata onto a Canvas, first filling a highlight rectangle behind it
 * when SpanSettings has highlighting enabled.
 */
package common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public final class CanvasMetadataSpan extends MetadataSpan {
    private static Paint highlightPaint;

    public CanvasMetadataSpan(SpanMetadata storageFolderPickerVisualsImpl) {
        super(storageFolderPickerVisualsImpl);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        if (SpanSettings.get().isHighlightEnabled()) {
            // The rectangle runs horizontally from f to f plus getWidth(), and vertically from i3
            // to i5.
            canvas.drawRect(f, i3, f + getWidth(), i5, getHighlightPaint());
        }
        // Drawn after the highlight so the metadata sits on top of it, at x f and vertical
        // position i4.
        getMetadata().draw(canvas, f, i4, paint);
    }

    private static Paint getHighlightPaint() {
        // One paint is shared by every instance, and its color is read from SpanSettings only when
        // it is first built.
        if (highlightPaint == null) {
            highlightPaint = new TextPaint();
            highlightPaint.setColor(SpanSettings.get().getHighlightColor());
            highlightPaint.setStyle(Paint.Style.FILL);
        }
        return highlightPaint;
    }
}
