package o;

import android.graphics.Bitmap;

// Keeps no pool: bitmaps are created on request and recycled when handed back
public class UnpooledBitmapCache extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter {
    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixels; the caller must not draw or read this bitmap again.
        bitmap.recycle();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    /**
     * Nothing is held, so trimming and clearing have nothing to release.
     */
    @Override
    public void trimMemory(int level) {}

    @Override
    public void clearMemory() {}
}
