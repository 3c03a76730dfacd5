package o

/**
 * Holds the map model for my-location clicks; the poi and polyline handlers forward map item clicks to it.
 */
class MyLocationClickHolder(val mapModel: PreferenceHolder)
