package o

/** The shared instance a SharedInstanceInitializer holds. */
interface SharedInstance
