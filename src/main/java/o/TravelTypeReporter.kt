/*
 * Passes a travel type to the refresher's setTravelType, whether called through fetch or
 * reportTravelType directly.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.TravelType

internal class TravelTypeReporter(
    private val marketRefresher: MarketRefresher
) : Fetchable<TravelType, Unit> {

    override suspend fun fetch(parameters: TravelType) {
        reportTravelType(parameters)
    }

    suspend fun reportTravelType(travelType: TravelType) {
        marketRefresher.setTravelType(travelType)
    }
}
