package app

/** Supertype of the app listeners that add no members of their own (BaseListener). */
interface Listener
