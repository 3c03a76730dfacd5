package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

/**
 * Fetches the device location; a [FetchLocationListener] reports the last one known.
 */
interface FetchLocationService {
    interface FetchLocationListener {
        suspend fun getLastLocation(): LatLngDTO
    }
}
