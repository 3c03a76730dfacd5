package app

/** A value a ValueMapper maps. */
interface Value
