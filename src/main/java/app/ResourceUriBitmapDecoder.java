/*
 * Decodes "android.resource" URIs into bitmaps. It first decodes a drawable through the injected
 * DrawableDecoder, then converts it with DrawableToBitmap using the BitmapCache. The untyped
 * decode and handles overrides cast the source to Uri and delegate.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public class ResourceUriBitmapDecoder implements SourceDecoder {
  private final DrawableDecoder urlLoader;

  private final BitmapCache bitmapCache;

  @Override
  public HttpBody decode(Object source, int width, int height, DecodeOptions options) throws IOException {
    return decodeUri((Uri)source, width, height, options);
  }

  @Override
  public boolean handles(Object source, DecodeOptions options) throws IOException {
    return handlesUri((Uri)source, options);
  }

  public ResourceUriBitmapDecoder(DrawableDecoder drawableDecoder, BitmapCache bitmapCache)
  {
    this.urlLoader = drawableDecoder;
    this.bitmapCache = bitmapCache;
  }

  public boolean handlesUri(Uri uri, DecodeOptions options)
  {
    String scheme = uri.getScheme();
    // The literal is compared against the scheme, so any other scheme, or a null scheme, gives
    // false.
    return "android.resource".equals(scheme);
  }

  public HttpBody<Bitmap> decodeUri(Uri uri, int width, int height, DecodeOptions options)
  {
    HttpBody<Drawable> body = urlLoader.decodeDrawable(uri, width, height, options);
    // When no drawable could be decoded, null is passed straight on instead of attempting a
    // conversion.
    if(body == null) {
      return null;
    }
    Drawable drawable = body.get();
    return DrawableToBitmap.convert(bitmapCache, drawable, width, height);
  }
}
