package app

/** Something that can give itself as a JSON value, as RequestContent.Json takes it: the Airship stand-in's JsonSerializable. */
typealias JsonConvertible = com.urbanairship.json.JsonSerializable
