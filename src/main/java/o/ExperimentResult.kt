/*
 * Holds the outcome of evaluating experiments for one channel and contact, and converts it to and
 * from a JSON map. toJsonValue writes the scalar fields plus the evaluated experiment maps as a
 * list under "allEvaluatedExperimentsMetadata". parse reads that same layout back, using the
 * private requireField and optionalField helpers to pull typed values. A JsonException raised
 * inside parse makes it return null.
 */
package o

import com.urbanairship.UALog as Logger
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonList
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonValue

/**
 * Result of evaluating experiments for a channel and contact.
 */
public class ExperimentResult(
    public val channelId: String,
    public val contactId: String,
    @JvmField public val matchedExperimentId: String?,
    public val isMatching: Boolean,
    @JvmField public val evaluatedExperiments: List<JsonMap>
) : JsonProvider {

    /**
     * Turns each evaluated experiment map into a JSON value, keeping list order, and wraps them in
     * one JsonList. An empty list gives an empty JSON list.
     */
    public fun evaluatedExperimentsJson(): JsonValue =
        evaluatedExperiments.map { it.toJsonValue() }.let(::JsonList).toJsonValue()

    override fun toJsonValue(): JsonValue {
        // The keys written here are the same keys parse reads, so a result written by this method
        // can be read back by parse.
        return JsonMap.newBuilder()
            .put("channelId", channelId)
            .put("contactId", contactId)
            .put("matchedExperimentId", matchedExperimentId)
            .put("isMatching", isMatching)
            .put("allEvaluatedExperimentsMetadata", evaluatedExperimentsJson())
            .build()
            .toJsonValue()
    }

    public companion object {
        /**
         * Creates an [ExperimentResult] from json.
         *
         * @param json The json map.
         * @return The experiment result or null if the json was invalid.
         */
        public fun parse(json: JsonMap): ExperimentResult? {
            try {
                // A missing or non-list "allEvaluatedExperimentsMetadata" becomes an empty list
                // rather than an error. Each entry is read with optMap, so an entry that is not an
                // object becomes an empty map instead of failing the parse.
                val evaluatedExperiments =
                    json.opt("allEvaluatedExperimentsMetadata").optList().getList()
                        .map { it.optMap() }

                // channelId, contactId and isMatching must be present, or requireField throws and
                // the catch below returns null. matchedExperimentId may be absent, which leaves it
                // null.
                return ExperimentResult(
                    channelId = json.requireField("channelId"),
                    contactId = json.requireField("contactId"),
                    matchedExperimentId = json.optionalField("matchedExperimentId"),
                    isMatching = json.requireField("isMatching"),
                    evaluatedExperiments = evaluatedExperiments
                )
            } catch (e: JsonException) {
                // Logs the failure and falls through to the null return, so callers only see null.
                Logger.error(e) { "Failed to parse ExperimentResult" }
            }
            return null
        }

        // Reads a field that must be present, converted to the requested type.
        private inline fun <reified T> JsonMap.requireField(key: String): T {
            // An absent key throws here, before any type conversion is tried.
            val field = get(key) ?: throw JsonException("Missing required field: '$key'")
            // Picks the conversion from the reified type argument. A present field of the wrong
            // JSON type is not rejected: it falls back to the default passed to the getter, for
            // example false for Boolean or 0 for Long.
            return when (T::class) {
                String::class -> field.getString() as T
                Boolean::class -> field.getBoolean(false) as T
                Long::class -> field.getLong(0L) as T
                Double::class -> field.getDouble(0.0) as T
                Integer::class -> field.getInt(0) as T
                JsonList::class -> field.optList() as T
                JsonMap::class -> field.optMap() as T
                JsonValue::class -> field.toJsonValue() as T
                else -> throw JsonException("Invalid type '${T::class.java.simpleName}' for field '$key'")
            }
        }

        // Reads a field that may be absent, converted to the requested type.
        private inline fun <reified T> JsonMap.optionalField(key: String): T? {
            // Unlike requireField, an absent key yields null instead of throwing; present values
            // are converted by the same rules.
            val field = get(key) ?: return null
            return when (T::class) {
                String::class -> field.getString() as T?
                Boolean::class -> field.getBoolean(false) as T?
                Long::class -> field.getLong(0L) as T?
                Double::class -> field.getDouble(0.0) as T?
                Integer::class -> field.getInt(0) as T?
                JsonList::class -> field.optList() as T?
                JsonMap::class -> field.optMap() as T?
                JsonValue::class -> field.toJsonValue() as T?
                else -> throw JsonException("Invalid type '${T::class.java.simpleName}' for field '$key'")
            }
        }
    }
}
