/*
 * Glide decoder that passes a Drawable through unchanged. handles accepts every Drawable, and
 * decode wraps the source in a DrawableResource without using the requested width, height or
 * options.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public class DrawableDecoder implements ResourceDecoder {
    @Override
    public Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        // The raw-typed entry points cast to Drawable, so a source of another type throws
        // ClassCastException before the typed methods run.
        return decodeDrawable((Drawable) obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj, Options options) throws IOException {
        return acceptsDrawable((Drawable) obj, options);
    }

    public Resource<Drawable> decodeDrawable(Drawable source, int i, int i2, Options options) {
        // A null source yields a null resource from wrap.
        return DrawableResource.wrap(source);
    }

    public boolean acceptsDrawable(Drawable drawable, Options options) {
        return true;
    }
}
