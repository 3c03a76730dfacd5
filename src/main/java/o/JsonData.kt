package o

/** A JSON value, as NamedJsonValue names it. */
interface JsonData
