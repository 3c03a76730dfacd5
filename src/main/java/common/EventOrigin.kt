package common

/** Where an analytics event was sent from. */
sealed class EventOrigin {
    abstract fun params(): List<Pair<String, Any>>

    object Screen {
        /** A details screen: its name (when known) and location path. */
        data class Details(val screen: String?, val location: String) : EventOrigin() {
            override fun params(): List<Pair<String, Any>> =
                listOfNotNull(screen?.let { "screen_name" to it }, "screen_location" to location)
        }
    }
}
