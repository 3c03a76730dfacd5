/*
 * Wraps the listener's last-location lookup as an async action that takes no input and returns
 * coordinates.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

internal class LocationFetcher(private val locationListener: FetchLocationService.FetchLocationListener) :
    AsyncAction<Unit, LatLngDTO> {

    override suspend fun execute(params: Unit): LatLngDTO {
        return locationListener.getLastLocation()
    }
}
