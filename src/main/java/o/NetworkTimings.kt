/*
 * Turns a loosely typed map of network phase timings into a ResourceTiming, or null when the input
 * is null or no phase is usable. Each known phase name is read as a nested map with numeric
 * startTime and duration. A phase missing either field is dropped, and phases absent from the
 * result become zeros in the ResourceTiming.
 */
package o

private val names = listOf(
    "firstByte",
    "download",
    "ssl",
    "connect",
    "dns"
)

internal fun buildTimings(map: Map<String, Any?>?): ResourceTiming? {
    return if (map == null)
        null
    else {
        // The cast holds because filterValues has already removed every null Timing.
        @Suppress("UNCHECKED_CAST")
        val timings = names.associateWith { toTiming(it, map) }
            .filterValues { it != null } as Map<String, Timing>
        if (timings.isNotEmpty()) asResourceTiming(timings) else null
    }
}

private fun asResourceTiming(map: Map<String, Timing>): ResourceTiming {
    return ResourceTiming(
        map["dns"]?.startTime ?: 0,
        map["dns"]?.duration ?: 0,
        map["connect"]?.startTime ?: 0,
        map["connect"]?.duration ?: 0,
        map["ssl"]?.startTime ?: 0,
        map["ssl"]?.duration ?: 0,
        map["firstByte"]?.startTime ?: 0,
        map["firstByte"]?.duration ?: 0,
        map["download"]?.startTime ?: 0,
        map["download"]?.duration ?: 0
    )
}

@Suppress("UNCHECKED_CAST")
private fun toTiming(name: String, map: Map<String, Any?>): Timing? {
    val timing = map[name] as? Map<String, Any?>
    return if (timing != null) {
        // Any Number is accepted and truncated by toLong, so a startTime of 12.9 becomes 12.
        val startTime = (timing["startTime"] as? Number)?.toLong()
        val duration = (timing["duration"] as? Number)?.toLong()
        if (startTime != null && duration != null) {
            Timing(
                startTime,
                duration
            )
        } else null
    } else null
}
