package o

/** The places chosen in the store search, newest first: offered again while the query is empty. */
class SearchCircle {
    private val places = ArrayList<PlaceSuggestion>()

    fun getResults(): List<PlaceSuggestion> = places.toList()

    /** A suggestion the user picked: it moves to the front (once). */
    fun select(place: PlaceSuggestion) {
        places.removeAll { it.markerId == place.markerId }
        places.add(0, place)
    }

    /** The picked place once its location is known: it replaces the entry without one. */
    fun highlight(place: PlaceSuggestion) {
        select(place)
    }
}
