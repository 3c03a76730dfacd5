package o

/** A resource's network timings, as buildTimings reads them: start time and duration of each phase. */
data class ResourceTiming(
    val dnsStart: Long,
    val dnsDuration: Long,
    val connectStart: Long,
    val connectDuration: Long,
    val sslStart: Long,
    val sslDuration: Long,
    val firstByteStart: Long,
    val firstByteDuration: Long,
    val downloadStart: Long,
    val downloadDuration: Long,
)
