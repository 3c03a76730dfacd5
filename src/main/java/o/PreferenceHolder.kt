package o

/**
 * The map model the map listener handlers are built around (resolved from the dependency scope).
 */
class PreferenceHolder
