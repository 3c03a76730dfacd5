package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * Applies a Bitmap transform to an ImageTag by transforming the bitmap underneath it.
 */
public class BitmapTransformation implements Transform<ImageTag> {
   private final Transform<Bitmap> transform;

   public BitmapTransformation(Transform<Bitmap> transform) {
      this.transform = TransformChain.of(transform);
   }

   @Override
   public HttpBody<ImageTag> transform(Context context, HttpBody<ImageTag> resource, int width, int height) {
      ImageTag image = resource.get();
      BitmapPool pool = Glide.IPackageStatsObserver$Stub(context).b006300630063c0063c();
      Bitmap bitmap = image.getBitmap();
      HttpBody<Bitmap> bitmapResource = new BitmapResource(bitmap, pool);
      HttpBody<Bitmap> transformed = this.transform.transform(context, bitmapResource, width, height);
      // The input wrapper is recycled only when the transform returned a different resource. If it
      // was returned as is, its bitmap is still the result.
      if (!bitmapResource.equals(transformed)) {
         bitmapResource.recycle();
      }

      Bitmap transformedBitmap = transformed.get();
      // The result is stored on the image, and the caller gets back the original resource.
      image.setTransformation(this.transform, transformedBitmap);
      return resource;
   }

   @Override
   public void updateDigest(MessageDigest digest) {
      this.transform.updateDigest(digest);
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
