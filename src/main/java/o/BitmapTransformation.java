/*
 * Wraps a Bitmap Transformation so Glide can apply it to GifDrawable resources. The bitmap
 * transform runs on the first frame, and the transform is then installed on the drawable for its
 * frames. The cache key, equality and hash all come from the wrapped transform alone.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * Applies a Bitmap transform to a GifDrawable by transforming the bitmap underneath it.
 */
public class BitmapTransformation implements Transformation<GifDrawable> {
   private final Transformation<Bitmap> transform;

   /**
    * Throws NullPointerException at construction if transform is null, so later calls never need
    * to check it.
    */
   public BitmapTransformation(Transformation<Bitmap> transform) {
      this.transform = Preconditions.checkNotNull(transform);
   }

   @Override
   public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int width, int height) {
      GifDrawable image = resource.get();
      BitmapPool pool = Glide.get(context).getBitmapPool();
      // Only the first frame is transformed here. The resource wraps it with the pool so the
      // bitmap can be returned there.
      Bitmap bitmap = image.getFirstFrame();
      Resource<Bitmap> bitmapResource = new BitmapResource(bitmap, pool);
      Resource<Bitmap> transformed = this.transform.transform(context, bitmapResource, width, height);
      // If the transform returned a new resource, the temporary wrapper is recycled. If it
      // returned the input unchanged, recycling is skipped, because that resource is still in use.
      if (!bitmapResource.equals(transformed)) {
         bitmapResource.recycle();
      }

      Bitmap transformedBitmap = transformed.get();
      // Glide's GifDrawable keeps this transform and the transformed first frame, and applies the
      // transform to frames it decodes later.
      image.setFrameTransformation(this.transform, transformedBitmap);
      // The drawable is changed in place, so the same resource is returned rather than a new one.
      return resource;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest digest) {
      // Two wrappers around equal transforms produce the same disk cache key, which matches equals
      // and hashCode.
      this.transform.updateDiskCacheKey(digest);
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof BitmapTransformation) {
         BitmapTransformation that = (BitmapTransformation)other;
         return this.transform.equals(that.transform);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.transform.hashCode();
   }
}
