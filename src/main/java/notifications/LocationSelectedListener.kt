package notifications

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

/** Told the location picked in the map search. */
fun interface LocationSelectedListener {
    fun onLocationSelected(latLng: LatLngDTO)
}
