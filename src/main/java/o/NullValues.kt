package o

/** The entries whose value is not null, in their order (for header maps). */
fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> = map.filterNotNullValues()

@JvmName("filterNotNullValuesOf")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

/** Null for a null or empty string. */
fun String?.nullIfEmpty(): String? = takeUnless { it.isNullOrEmpty() }
