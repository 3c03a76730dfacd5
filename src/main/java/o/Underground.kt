package o

/** The store UndergroundFactory binds; RealmUnderground keeps it in a Realm. */
interface Underground
