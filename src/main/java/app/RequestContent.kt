/*
 * Holds a request body as a JSON string, its content type and a gzip flag. Only GzippedJson sets
 * the flag.
 */
package app

import o.JsonData

sealed class RequestContent(
    val data: String,
    val contentType: String,
    val gzipped: Boolean
) {
    data class Json(val json: JsonData) : RequestContent(
        data = json.toString(),
        contentType = "application/json",
        gzipped = false
    ) {
        /**
         * Builds the JSON from any JsonConvertible object.
         */
        constructor(jsObj: JsonConvertible) : this(
            json = jsObj.toJsonValue()
        )
    }

    data class GzippedJson(val json: JsonData) : RequestContent(
        data = json.toString(),
        contentType = "application/json",
        gzipped = true
    )
}
