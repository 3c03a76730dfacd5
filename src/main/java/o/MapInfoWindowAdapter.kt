package o

/**
 * The map's info window adapter; keeps the map model it was built with.
 */
class MapInfoWindowAdapter(val mapModel: PreferenceHolder)
