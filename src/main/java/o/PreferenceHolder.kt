package o

/** The map's preference holder the map listener factories resolve (no member of it is called). */
interface PreferenceHolder
