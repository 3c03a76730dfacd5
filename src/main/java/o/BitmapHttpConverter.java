package o;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Decodes a bitmap from a response source.
 */
public final class BitmapHttpConverter implements com.bumptech.glide.load.ResourceDecoder {

    /**
     * Configuration
     */
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapSource;

    /**
     * Default Constructor
     */
    public BitmapHttpConverter(final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource decode(final Object responseBody, final int width, final int height, final com.bumptech.glide.load.Options options) throws IOException {
        // The body must be a ResponseSource, or the cast throws ClassCastException.
        return decodeBody((com.bumptech.glide.gifdecoder.GifDecoder) responseBody, width, height, options);
    }

    @Override
    public boolean handles(final Object o, final com.bumptech.glide.load.Options opts) throws IOException {
        // The object must be a ResponseSource, or the cast throws before the check.
        return canHandleBody((com.bumptech.glide.gifdecoder.GifDecoder) o, opts);
    }

    /**
     * Decode the Body
     * @param responseBody body from response
     * @param width width
     * @param height height
     * @param options options
     * @return the Bitmap
     */
    public com.bumptech.glide.load.engine.Resource<Bitmap> decodeBody(final com.bumptech.glide.gifdecoder.GifDecoder responseBody, final int width, final int height, final com.bumptech.glide.load.Options options) {
        // Width, height and options are ignored. Decoding uses only the response source and the
        // configured DecodeConfig.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(responseBody.getNextFrame(), this.bitmapSource);
    }

    /**
     * Determine
     * @param responseBody body of call
     * @param options options
     * @return always true
     */
    public boolean canHandleBody(final com.bumptech.glide.gifdecoder.GifDecoder responseBody, final com.bumptech.glide.load.Options options) {
        // Accepts every body, so this converter never declines a response.
        return true;
    }

}
