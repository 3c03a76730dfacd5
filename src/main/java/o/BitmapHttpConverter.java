package o;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Decodes a bitmap from a response source.
 */
public final class BitmapHttpConverter implements HttpConverter {

    /**
     * Configuration
     */
    private final DecodeConfig bitmapSource;

    /**
     * Default Constructor
     */
    public BitmapHttpConverter(final DecodeConfig bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    @Override
    public HttpBody decode(final Object responseBody, final int width, final int height, final DecodeOptions options) throws IOException {
        // The body must be a ResponseSource, or the cast throws ClassCastException.
        return decodeBody((ResponseSource) responseBody, width, height, options);
    }

    @Override
    public boolean canHandle(final Object o, final DecodeOptions opts) throws IOException {
        // The object must be a ResponseSource, or the cast throws before the check.
        return canHandleBody((ResponseSource) o, opts);
    }

    /**
     * Decode the Body
     * @param responseBody body from response
     * @param width width
     * @param height height
     * @param options options
     * @return the Bitmap
     */
    public HttpBody<Bitmap> decodeBody(final ResponseSource responseBody, final int width, final int height, final DecodeOptions options) {
        // Width, height and options are ignored. Decoding uses only the response source and the
        // configured DecodeConfig.
        return BitmapBodyDecoder.decode(responseBody.getSource(), this.bitmapSource);
    }

    /**
     * Determine
     * @param responseBody body of call
     * @param options options
     * @return always true
     */
    public boolean canHandleBody(final ResponseSource responseBody, final DecodeOptions options) {
        // Accepts every body, so this converter never declines a response.
        return true;
    }

}
