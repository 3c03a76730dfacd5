package o

/** The map's info-window click listener that [InfoWindowClickListenerFactory] builds over the two values it resolves; keeps them. */
class InfoWindowClickListener(val minZoomPreference: MinZoomPreference, val myLocationClickListener: MyLocationClickListener)
