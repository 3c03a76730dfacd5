package o

/**
 * Handles marker clicks on the map; keeps the map model it was built with.
 */
class MarkerClickHandler(val mapModel: PreferenceHolder)
