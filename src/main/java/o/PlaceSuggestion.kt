package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

/** A place the address search suggests: its place id, its two lines of text and, once fetched, its location. */
data class PlaceSuggestion(
    val markerId: String,
    val primaryText: String,
    val secondaryText: String,
    val location: LatLngDTO? = null
)
