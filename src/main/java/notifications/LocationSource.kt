package notifications

/** Where the home screen takes the user's location from. */
enum class LocationSource {
    Default
}
