package app

import o.JsonData

/** Something that can give itself as a JSON value, as RequestContent.Json takes it. */
interface JsonConvertible {
    fun toJsonValue(): JsonData
}
