package o

/** What LocationSourceFactory supplies from the scope's Realm; its callers use no member of it. */
interface MapStyleHolder
