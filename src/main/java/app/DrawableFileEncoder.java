/*
 * Encodes a BitmapDrawable resource to a file by wrapping its bitmap in a BitmapResource tied to
 * the pool, then passing it to the bitmap encoder given at construction. That encoder also decides
 * the encode strategy. The untyped encode casts its argument to a Resource and forwards it to the
 * typed overload.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public class DrawableFileEncoder implements ResourceEncoder {
    private final BitmapPool key;
    private final ResourceEncoder<Bitmap> delegate;

    public DrawableFileEncoder(BitmapPool key, ResourceEncoder<Bitmap> delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        // An argument that is not a Resource throws ClassCastException here.
        return encode((Resource) obj, file, options);
    }

    // Writes the drawable's bitmap through the bitmap encoder.
    public boolean encode(Resource<BitmapDrawable> httpBody, File file, Options options) {
        return delegate.encode(new BitmapResource(httpBody.get().getBitmap(), key), file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return delegate.getEncodeStrategy(options);
    }
}
