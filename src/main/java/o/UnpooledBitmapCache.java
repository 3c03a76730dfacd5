package o;

import android.graphics.Bitmap;

// Keeps no pool: bitmaps are created on request and recycled when handed back
public class UnpooledBitmapCache implements AsyncRequestQueue$1$1 {
    @Override
    public void recycle(Bitmap bitmap) {
        // Recycling frees the pixels; the caller must not draw or read this bitmap again.
        bitmap.recycle();
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapWithConfig(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    /**
     * Nothing is held, so trimming and clearing have nothing to release.
     */
    @Override
    public void trimMemory(int level) {}

    @Override
    public void clear() {}
}
