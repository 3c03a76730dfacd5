package o

/**
 * Marker drag listener built from the scope's MinZoomPreference; keeps it.
 */
class MarkerDragListener(val minZoomPreference: MinZoomPreference)
