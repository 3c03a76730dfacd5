package common

import android.net.Uri

object MapsUriBuilder {
    /** A maps link with the route to [label] at [lat],[lng], e.g. daddr=51.5,-0.1 (A%20B). */
    fun directionsUri(lat: Double, lng: Double, label: String?): String =
        "http://maps.google.com/maps?daddr=$lat,$lng" + (label?.let { " (${Uri.encode(it)})" } ?: "")
}
