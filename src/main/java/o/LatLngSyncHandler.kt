/*
 * Passes each incoming location value straight to the repository's updateLocation, returning
 * nothing.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

class LatLngSyncHandler(
    private val repository: MarketRefresher,
) : Fetchable<LatLngDTO, Unit> {
    override suspend fun fetch(value: LatLngDTO) {
        repository.updateLocation(value)
    }
}
