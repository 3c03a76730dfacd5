package o

/**
 * Map click listener built from the scope's Preference; keeps it.
 */
class MapClickListener(val preference: Preference)
