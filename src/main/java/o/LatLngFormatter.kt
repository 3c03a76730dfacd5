/*
 * Formats a LatLngDTO as "latitude,longitude" with no space, usable as a function value.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

internal object LatLngFormatter : Function1<LatLngDTO, CharSequence> {
    override fun invoke(latlng: LatLngDTO): CharSequence {
        return "${latlng.latitude},${latlng.longitude}"
    }
}
