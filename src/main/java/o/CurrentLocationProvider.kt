package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

/** The latest location the location source holds. */
class CurrentLocationProvider(private val source: LatestLocationSource) {
    suspend operator fun invoke(params: Unit): LatLngDTO = source.latest()
}
