package o

/** The map's location-change listener that [LocationChangeFactory] builds over the preference and resolver it resolves. */
class LocationChangeListener(val preference: Preference, val resolver: Resolver)
