package o

import io.ktor.http.HeadersBuilder

/**
 * Acts as a headers block that overwrites the builder's headers.
 * Invoking it clears the builder, then appends each map entry, so headers already present are
 * dropped.
 */
class HeadersCopyAction(
    private val combinedHeaders: Map<String, String>
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        val i = copyBase + 105
        counter = i % 128
        if (i % 2 == 0) {
            applyHeaders(builder)
            null!!.hashCode()
        } else {
            applyHeaders(builder)
        }
    }

    // Replaces all headers in the builder with the combined headers.
    fun applyHeaders(builder: HeadersBuilder) {
        val i = counter + 69
        copyBase = i % 128
        val parity = i % 2
        // Clearing first drops every header the builder already held, so only combinedHeaders
        // remain afterwards.
        builder.clear()
        val entries = combinedHeaders.entries

        for (entry in entries) {
            val step = counter + 9
            copyBase = step % 128
            val stepParity = step % 2
            // Map keys are unique, so each header name gets exactly one value.
            builder.append(entry.key, entry.value)
        }
    }

    /**
     * Clears the given builder and appends every header of [combinedHeaders] to it
     * @param builder [HeadersBuilder] Builder to fill with headers
     * @return [Unit]
     */
    fun fillBuilder(builder: HeadersBuilder) {
        // Without clearing, append would keep existing values alongside the map's ones.
        builder.clear()
        combinedHeaders.forEach { (key, value) ->
            builder.append(key, value)
        }
    }
    private companion object {
        // Shared counters that decide which branch invoke takes.
        private var counter: Int
        private var copyBase: Int
        init {
            copyBase = 2 % 2
            counter = 1
        }
    }
}
