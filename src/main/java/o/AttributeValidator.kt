/*
 * Declares three same-shaped transforms; validateAttributes also takes an optional event id and
 * name, both null by default, and reserved keys, empty by default.
 */
package o

/**
 * Validates and normalizes custom attributes and counts.
 */
interface AttributeValidator {

    fun <T> validateAttributes(
        attributes: Map<String, T>,
        eventId: String? = null,
        eventName: String? = null,
        reservedAttributes: Set<String> = emptySet(),
    ): Map<String, T>


    fun sanitizeCounts(counts: Map<String, Long>): Map<String, Long>


    fun normalizeList(values: List<String>): List<String>

}
