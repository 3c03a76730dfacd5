/*
 * Adapts a Bitmap transform so it can run on Drawable resources: transform converts the drawable
 * to a bitmap resource using a bitmap cache obtained from the context, runs the wrapped transform
 * on it, and wraps any new bitmap back as a drawable resource. Equality, hashing and digest
 * updates all defer to the wrapped transform, so two instances wrapping equal transforms count as
 * the same whatever requireBitmap is.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class BitmapDrawableTransform implements Transform<Drawable> {
  private final Transform<Bitmap> bitmapTransformation;
  /**
   * When true, a drawable that cannot be converted is an error; when false it is passed through
   * untouched.
   */
  private final boolean requireBitmap;

  public BitmapDrawableTransform(Transform<Bitmap> bitmapTransformation, boolean requireBitmap) {
    this.bitmapTransformation = bitmapTransformation;
    this.requireBitmap = requireBitmap;
  }

  @Override
  public HttpBody<Drawable> transform(Context context, HttpBody<Drawable> resource, int width, int height) {
    BitmapCache pool = com.bumptech.glide.Glide.IPackageStatsObserver$Stub(context).b006300630063c0063c();
    Drawable drawable = resource.get();
    HttpBody<Bitmap> converted = BitmapConversion.convert(pool, drawable, width, height);
    // A null conversion means the drawable could not be turned into a bitmap.
    if (converted == null) {
      if (this.requireBitmap) {
        StringBuilder message = new StringBuilder();
        throw new IllegalArgumentException(message.append("Unable to convert ").append(drawable).append(" to a Bitmap").toString());
      } else {
        return resource;
      }
    } else {
      HttpBody<Bitmap> transformed = this.bitmapTransformation.transform(context, converted, width, height);
      // If the wrapped transform handed back its input, the converted bitmap resource is recycled
      // and the original drawable resource is returned rather than a new wrapper.
      if (transformed.equals(converted)) {
        transformed.recycle();
        return resource;
      } else {
        return this.wrapBitmap(context, transformed);
      }
    }
  }

  private HttpBody<Drawable> wrapBitmap(Context context, HttpBody<Bitmap> bitmap) {
    Resources resources = context.getResources();
    return (HttpBody)DeferredBitmapResource.obtain(resources, bitmap);
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof BitmapDrawableTransform) {
      BitmapDrawableTransform transform = (BitmapDrawableTransform)other;
      return this.bitmapTransformation.equals(transform.bitmapTransformation);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return this.bitmapTransformation.hashCode();
  }

  @Override
  public void updateDigest(MessageDigest digest) {
    this.bitmapTransformation.updateDigest(digest);
  }

  /**
   * Unchecked cast of the same object; it succeeds because the type parameter is erased at run
   * time.
   */
  public Transform<BitmapDrawable> toBitmapDrawable() {
    return (Transform<BitmapDrawable>) (Transform) this;
  }
}
