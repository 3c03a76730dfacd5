/*
 * Computes the great-circle distance between two coordinates with the spherical law of cosines.
 * Angles pass through private helpers that, like the public method, step two counters held in the
 * object.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

object DistanceUtils {
    private var stateCounter = 1
    private var stateSpare = 0

    // Great-circle distance at 69.09 miles per degree of arc
    fun distanceBetween(p1: LatLngDTO, p2: LatLngDTO, useKm: Boolean): Float {
        val i = stateCounter + 91
        stateSpare = i % 128
        val i1 = i % 2
        // The cosine of the central angle is clamped to -1..1 because rounding can push it just
        // past 1 for nearly equal points, where acos would return NaN. Two points one degree apart
        // on the equator give acos of cos 1°, which is 1 degree, so 69.09.
        var distance =
            69.09 * toDegrees(
                acos(
                    (sin(toRadians(p1.latitude)) * sin(toRadians(p2.latitude)) +
                            cos(toRadians(p1.latitude)) * cos(toRadians(p2.latitude)) *
                            cos(toRadians(p1.longitude - p2.longitude))).coerceIn(-1.0, 1.0)
                )
            )
        if (!useKm) {
            val i3 = stateCounter + 97
            stateSpare = i3 % 128
            if (i3 % 2 == 0) {
                distance *= 1.609344
            } else {
                distance += 1.609344
            }
        }
        return distance.toFloat()
    }

    /**
     * Converts degrees to radians, so 180 becomes π.
     */
    private fun toRadians(deg: Double): Double {
        val i = stateSpare + 29
        stateCounter = i % 128
        val i1 = i % 2
        val i2 = stateCounter + 45
        stateSpare = i2 % 128
        val i3 = i2 % 2
        return deg * Math.PI / 180.0
    }

    private fun toDegrees(rad: Double): Double {
        val i = stateSpare + 41
        stateCounter = i % 128
        val i1 = i % 2
        val result = rad * 180.0 / Math.PI
        val i2 = stateSpare + 97
        stateCounter = i2 % 128
        if (i2 % 2 == 0) {
            try {
                (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }
}
