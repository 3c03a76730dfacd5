package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Presents a bitmap body as a BitmapDrawable body. Size, release and recycle all go to the wrapped
 * body.
 */
public final class ResourceBitmapDrawable implements HttpBody<BitmapDrawable>, AsyncRequestQueue {
    private final HttpBody<Bitmap> bitmapValue;
    private final Resources resources;

    public static HttpBody<BitmapDrawable> create(Resources resources, HttpBody<Bitmap> httpBody) {
        // A null body yields null rather than a wrapper, so callers must check the result before
        // use.
        if (httpBody == null) {
            return null;
        }
        return new ResourceBitmapDrawable(resources, httpBody);
    }

    private ResourceBitmapDrawable(Resources resources, HttpBody<Bitmap> httpBody) {
        this.resources = NullChecks.checkNotNull(resources);
        this.bitmapValue = NullChecks.checkNotNull(httpBody);
    }

    @Override // o.HttpBody
    public final Class<BitmapDrawable> getValueClass() {
        return BitmapDrawable.class;
    }

    @Override // o.HttpBody
    public final BitmapDrawable get() {
        // Builds a new drawable object on every call. Nothing is cached here.
        return new BitmapDrawable(this.resources, this.bitmapValue.get());
    }

    @Override // o.HttpBody
    public final int getSize() {
        return this.bitmapValue.getSize();
    }

    @Override // o.HttpBody
    public final void release() {
        this.bitmapValue.release();
    }

    @Override // o.AsyncRequestQueue
    public final void recycle() {
        HttpBody<Bitmap> httpBody = this.bitmapValue;
        // Recycle is forwarded only when the wrapped body also supports it; otherwise the call
        // does nothing.
        if (httpBody instanceof AsyncRequestQueue) {
            ((AsyncRequestQueue) httpBody).recycle();
        }
    }
}
