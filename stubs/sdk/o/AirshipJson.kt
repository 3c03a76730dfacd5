// Stand-in for the Urban Airship SDK's JSON model (urbanairship-core) under the names its copies in package o use.
package o

import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue

typealias JsonObjectMap = JsonMap

/** A JSON object of the given fields, each value wrapped as a JSON value. */
fun jsonMapOf(vararg fields: Pair<String, *>): JsonMap =
    JsonMap(fields.associate { (key, value) -> key to ((value as? JsonSerializable)?.toJsonValue() ?: JsonValue(value)) })

typealias JsonProvider = JsonSerializable
