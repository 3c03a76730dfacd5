package app

import com.google.gson.JsonArray as JsonArrayNode
import com.google.gson.JsonElement as JsonNode
import com.google.gson.JsonObject as JsonObjectNode
import com.google.gson.JsonPrimitive as JsonPrimitiveNode
import java.util.Locale
import o.InternalLogger as Logger

// Returns the element as a JSON object, or logs an error and returns null when it is not one.
fun safeGetAsJsonObject(node: JsonNode, logger: Logger): JsonObjectNode? =
    if (node.isJsonObject) {
        node.asJsonObject
    } else {
        logger.log(Logger.Level.ERROR, Logger.Target.TELEMETRY, {
            // Passing the message as a lambda leaves formatting to the logger, and the fixed
            // English locale keeps the text the same on every device.
            String.format(Locale.ENGLISH, "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s", node.toString(), "JsonObject")
        })
        // Callers get null instead of an exception and must handle it.
        null
    }

// Returns the primitive as a Long, or logs the parse failure and returns null.
fun safeGetAsLong(start: JsonPrimitiveNode, logger: Logger): Long? =
    try { start.asLong } catch (e: NumberFormatException) {
        // Only NumberFormatException is caught, so any other failure from asLong reaches the
        // caller.
        logger.log(Logger.Level.ERROR, Logger.Target.TELEMETRY, {
            String.format(Locale.ENGLISH, "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s", start.toString(), "JsonPrimitive")
        }, e)
        null
    }

// Returns the element as a JSON array, or logs an error and returns null when it is not one.
fun safeGetAsJsonArray(node: JsonNode, logger: Logger): JsonArrayNode? =
    if (node.isJsonArray) {
        node.asJsonArray
    } else {
        logger.log(Logger.Level.ERROR, Logger.Target.TELEMETRY, {
            String.format(Locale.ENGLISH, "SR GsonExt: Unable parse the batch data into a JsonObject: expected to parse [%s] as %s", node.toString(), "JsonArray")
        })
        null
    }
