package o

import android.Manifest

/** The location permissions the app asks for. */
enum class LocationPermission(val permission: String) {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
}

// The same permissions under the name the base activity uses.
typealias AppPermission = LocationPermission
