package o

import io.ktor.http.HeadersBuilder

/**
 * Acts as a headers block that overwrites the builder's headers.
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
