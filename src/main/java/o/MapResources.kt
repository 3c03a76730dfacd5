package o

// The store map's marker drawables, under the names MapManager reads them by.
object MapResources {
    object markers {
        val defaultMarker = R.drawable.store_marker
        val closedMarker = R.drawable.store_marker_closed
        val selectedMarker = R.drawable.store_marker_selected
    }
}
