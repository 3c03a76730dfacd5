package o

/**
 * Handles clicks on the my-location button; keeps the map model it was built with.
 */
class MyLocationButtonHandler(val mapModel: PreferenceHolder)
