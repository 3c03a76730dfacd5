package o

/**
 * Handles polyline clicks; keeps the map item click holder and the map model it was built with.
 */
class PolylineClickHandler(val onMapItemClicked: MyLocationClickHolder, val mapModel: PreferenceHolder)
