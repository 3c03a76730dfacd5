/*
 * Turns a Record into JSON text after rebuilding it through the validator: comma-separated ids are
 * split, normalized and rejoined, blank keys are dropped from the attribute map, and the
 * transaction's holderId is recomputed from its token.
 */
package o

import org.json.JSONException

/**
 * Serializes [Record] models to JSON after normalizing their ids and attribute maps.
 */
class AttributeSerializer(
    proxy: ConfigProxy,
    private val validator: AttributeValidator = DefaultAttributeValidator(proxy)
) : Serializer<Record> {
    @Throws(JSONException::class)
    override fun serialize(record: Record): String {
        return normalize(record).toJson().toString()
    }

    private fun normalize(record: Record): Record {
        // Ids are split on commas so the validator sees each one, e.g. "a,b" is normalized as [a,
        // b] and then joined back with commas.
        val sp = record.ids().split(",")
        val sp2 = validator.normalizeList(sp)
        val seasonPacks = sp2.joinToString(",")

        // Entries with blank keys are dropped
        val metrics = validator.validateAttributes(record.key())
        val ext = metrics.filterKeys { it.isNotBlank() }.toMutableMap()

        val tr = record.transaction()

        return record.copy(
            transaction = if (tr != null) tr.copy(
                holderId = validator.validateAttributes(tr.token(), "usr", "user extra information")
            ) else null,
            ids = seasonPacks,
            key = ext
        )
    }

    companion object
}
