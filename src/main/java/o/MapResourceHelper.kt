/*
 * Turns a drawable into a map marker icon by drawing it onto a bitmap of its own intrinsic size.
 * It also looks up string and string-array resources at runtime by their resource names rather
 * than by compiled ids.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapResourceHelper {
    fun toBitmapDescriptor(drawable: Drawable?): BitmapDescriptor {
        val canvas = Canvas()
        val width = drawable?.intrinsicWidth ?: 0
        val height = drawable?.intrinsicHeight ?: 0
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // The bounds must match the bitmap, or the drawable would draw at whatever bounds it
        // already had.
        drawable?.setBounds(0, 0, width, height)
        drawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun getStringByName(context: Context, name: String?): String {
        // getIdentifier returns 0 for an unknown name, and getString then throws
        // Resources.NotFoundException.
        return context.getString(
            context.resources.getIdentifier(
                name,
                "string",
                context.packageName
            )
        )
    }

    fun getStringArrayByName(context: Context, name: String?): Array<String> {
        return context.resources.getStringArray(
            context.resources.getIdentifier(
                name,
                "array",
                context.packageName
            )
        )
    }
}
