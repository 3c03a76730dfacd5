package o

/** A service the app manages; [ConfigService] is one. */
interface ManagedService
