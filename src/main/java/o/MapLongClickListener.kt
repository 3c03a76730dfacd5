package o

/**
 * Map long-click listener built from the scope's Preference; keeps it.
 */
class MapLongClickListener(val preference: Preference)
