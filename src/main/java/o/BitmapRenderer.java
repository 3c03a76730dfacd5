/*
 * Converts a ZXing BitMatrix into an Android ARGB_8888 bitmap with one pixel per module, painting
 * set modules black and clear ones white.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapRenderer {

    public Bitmap renderBitmap(com.google.zxing.common.BitMatrix auto) {
        int boundsWidth = auto.getWidth();
        int boundsHeight = auto.getHeight();
        int stride = boundsWidth;
        // The buffer is row-major with a stride equal to the width, so in a 21x21 matrix cell (3,
        // 2) lands at index 2*21+3 = 45.
        int[] pixels = new int[boundsWidth * boundsHeight];
        for (int y = 0; y < boundsHeight; y++) {
            for (int x = 0; x < boundsWidth; x++) {
                boolean bit = auto.get(x, y);
                pixels[y * stride + x] = bit ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(boundsWidth, boundsHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, boundsWidth, 0, 0, boundsWidth, boundsHeight);
        return bitmap;
    }

}
