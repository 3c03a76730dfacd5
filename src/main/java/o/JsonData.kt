package o

/** A JSON value, as NamedJsonValue names it: the Airship stand-in's JsonValue. */
typealias JsonData = com.urbanairship.json.JsonValue
