package o

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

// The same mapper under the name the store map and the store confirmation dialog call it by.
typealias GeoUtils = LatLngMapper

object LatLngMapper {
    /**
     * A null value maps to 0.0, 0.0 rather than to null.
     */
    fun toGmsLatLng(latLng: LatLngDTO?): LatLng =
        LatLng(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)

    fun toLatLngDTO(latLng: LatLng?): LatLngDTO =
        LatLngDTO(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)

    @JvmStatic
    fun milesToKilometers(miles: Float): Float {
        // 2 miles gives about 3.218688 km.
        return 1.609344f * miles
    }

    // Result is in meters, as reported by Location.distanceBetween
    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        // The distance goes into results[0]; a longer array would also receive bearings.
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)
        return results[0]
    }

    @JvmStatic
    fun distance(from: LatLngDTO, to: LatLngDTO): Float {
        return distanceMeters(
            from.latitude,
            from.longitude,
            to.latitude,
            to.longitude
        )
    }
}
