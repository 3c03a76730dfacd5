package o

import io.ktor.http.HeadersBuilder

class StatsHeadersCopyLambda(
    private val combinedHeaders: Map<String, String>,
) : (HeadersBuilder) -> Unit {
    /**
     * Usable wherever a HeadersBuilder block is expected.
     */
    override fun invoke(headers: HeadersBuilder) = copyStatsHeaders(headers)
    fun copyStatsHeaders(headers: HeadersBuilder) {
        // Clearing first leaves only the map's entries, dropping headers already set.
        headers.clear()
        for ((key, value) in combinedHeaders) {
            headers.append(key, value)
        }
    }
}
