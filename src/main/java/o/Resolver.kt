package o

/** The resolver that the map listeners (LocationChangeListener, ListenerCoordinator) look up in the Koin scope. */
class Resolver
