/*
 * Measures text width with a shared TextPaint and caches the result until it is marked dirty.
 * Applying a TextAppearance updates the paint and marks the cache dirty; asynchronous font
 * callbacks do the same and notify the listener. The listener is held weakly and is read back on
 * each notification, so it may be gone by then.
 */
package o;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextWidthMeasurer {
    private TextAppearance fontResource;
    private float textWidth;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextAppearanceFontCallback fontCallback;
    private boolean dirty;
    /**
     * A weak reference, so a listener that is no longer referenced elsewhere is simply skipped.
     */
    private WeakReference<Listener> callbackRef;

    public TextWidthMeasurer(Listener listener) {
        TextWidthMeasurer owner = this;
        this.fontCallback = new TextAppearanceFontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean z) {
                // A true flag makes the callback return without marking the width dirty or
                // notifying.
                if (z) {
                    return;
                }
                owner.dirty = true;
                Listener current = owner.callbackRef.get();
                if (current != null) {
                    current.onFontUpdated();
                }
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                owner.dirty = true;
                Listener current = owner.callbackRef.get();
                if (current != null) {
                    current.onFontUpdated();
                }
            }
        };
        // Starting dirty makes the first measure call compute a width.
        dirty = true;
        callbackRef = new WeakReference<>(null);
        setCallback(listener);
    }

    public void setCallback(Listener listener) {
        callbackRef = new WeakReference<>(listener);
    }

    public TextPaint getPaint() {
        return paint;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    // Returns the cached width unless it has been marked dirty.
    public float measure(String s) {
        if (!dirty) {
            return textWidth;
        }
        // The cache ignores the string: measure("ab") then measure("abcd") returns the width of
        // "ab" unless setDirty(true) or a font change came between them.
        float f = textWidth = computeWidth(s);
        dirty = false;
        return f;
    }

    private float computeWidth(CharSequence sequence) {
        // A null sequence measures as 0, and that 0 is cached like any width.
        if (sequence == null) {
            return 0.0F;
        }
        return paint.measureText(sequence, 0, sequence.length());
    }

    public TextAppearance getFontResource() {
        return fontResource;
    }

    public void setFontResource(TextAppearance parcel, Context context) {
        // Identity comparison, so passing the same TextAppearance again does nothing, not even
        // notify.
        if (fontResource != parcel) {
            fontResource = parcel;
            if (parcel != null) {
                parcel.updateMeasureState(context, paint, fontCallback);
                Listener listener = callbackRef.get();
                if (listener != null) {
                    // The drawable state is copied onto the paint before updateDrawState so the
                    // draw state reflects the listener's current state.
                    paint.drawableState = listener.getState();
                }
                parcel.updateDrawState(context, paint, fontCallback);
                dirty = true;
            }
            // The listener is notified even when the appearance is cleared to null, though the
            // width is then not marked dirty.
            Listener listener = callbackRef.get();
            if (listener != null) {
                listener.onFontUpdated();
                listener.onStateChange(listener.getState());
            }
        }
    }

    public void loadFont(Context context) {
        // Needs a non-null font resource from setFontResource, otherwise this throws
        // NullPointerException; it does not mark the width dirty.
        fontResource.updateDrawState(context, paint, fontCallback);
    }

    public interface Listener {
        boolean onStateChange(int[] states);

        void onFontUpdated();

        int[] getState();
    }
}
