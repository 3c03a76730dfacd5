package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Presents a bitmap body as a BitmapDrawable body. Size, recycle and initialize all go to the wrapped
 * body.
 */
public final class ResourceBitmapDrawable implements Resource<BitmapDrawable>, Initializable {
    private final Resource<Bitmap> bitmapValue;
    private final Resources resources;

    public static Resource<BitmapDrawable> create(Resources resources, Resource<Bitmap> httpBody) {
        // A null body yields null rather than a wrapper, so callers must check the result before
        // use.
        if (httpBody == null) {
            return null;
        }
        return new ResourceBitmapDrawable(resources, httpBody);
    }

    private ResourceBitmapDrawable(Resources resources, Resource<Bitmap> httpBody) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapValue = Preconditions.checkNotNull(httpBody);
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final BitmapDrawable get() {
        // Builds a new drawable object on every call. Nothing is cached here.
        return new BitmapDrawable(this.resources, this.bitmapValue.get());
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        return this.bitmapValue.getSize();
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        this.bitmapValue.recycle();
    }

    @Override // com.bumptech.glide.load.engine.Initializable
    public final void initialize() {
        Resource<Bitmap> httpBody = this.bitmapValue;
        // Initialize is forwarded only when the wrapped body also supports it; otherwise the call
        // does nothing.
        if (httpBody instanceof Initializable) {
            ((Initializable) httpBody).initialize();
        }
    }
}
