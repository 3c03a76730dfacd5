package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public class DrawableFileEncoder implements FileEncoder {
    private final BitmapCache key;
    private final FileEncoder<Bitmap> delegate;

    public DrawableFileEncoder(BitmapCache key, FileEncoder<Bitmap> delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public boolean context(Object obj, File file, EncodeOptions options) {
        // A raw cast, so an argument that is not an HttpBody throws ClassCastException.
        return encode((HttpBody) obj, file, options);
    }

    // Writes the drawable's bitmap through the bitmap encoder.
    public boolean encode(HttpBody<BitmapDrawable> httpBody, File file, EncodeOptions options) {
        // Only the drawable's bitmap, wrapped with the shared key, is handed to the bitmap
        // encoder.
        return delegate.context(new BitmapBody(httpBody.get().getBitmap(), key), file, options);
    }

    @Override
    public EncodeMode getStrategy(EncodeOptions options) {
        // Uses the delegate's strategy, since the delegate does the actual writing.
        return delegate.getStrategy(options);
    }
}
