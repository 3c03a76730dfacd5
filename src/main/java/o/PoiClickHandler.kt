package o

/**
 * Handles point-of-interest clicks; keeps the map item click holder and the map model it was built with.
 */
class PoiClickHandler(val onMapItemClicked: MyLocationClickHolder, val mapModel: PreferenceHolder)
