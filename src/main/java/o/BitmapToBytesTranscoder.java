/*
 * Turns a decoded bitmap resource into a byte-array resource. It compresses the bitmap with a
 * fixed format and quality, then releases the bitmap.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  private final Bitmap.CompressFormat format;
  private final int quality;

  public BitmapToBytesTranscoder() {
    // With no arguments, the transcoder uses JPEG at quality 100.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapToBytesTranscoder(Bitmap.CompressFormat compressFormat, int quality) {
    this.format = compressFormat;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toConvert, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toConvert.get().compress(format, quality, os);
    // The bitmap is recycled only after compress has written all its bytes into the stream.
    toConvert.recycle();
    return new BytesResource(os.toByteArray());
  }
}
