package o

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.zxing.ResultPoint

/** The result ResultCallback2.onResult receives. */
interface Result2 {
    /** The image as a bitmap, cropped to [cropRect] (whole image when null) and scaled down by [scaleFactor]. */
    fun getBitmap(cropRect: Rect?, scaleFactor: Int): Bitmap

    /** Maps a point found in the decoded image back to the coordinates of this image. */
    fun translatePoint(point: ResultPoint): ResultPoint
}
