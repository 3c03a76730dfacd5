/*
 * Converts a trace event and its config instance into a Value record. Ids become id strings and
 * the start time is shifted by the instance clock offset. A failure flag and a top-level metric
 * are added, along with metadata for source, release, variant, profile, network link and tags.
 * apply delegates to the status and meta builders, and the meta builder calls the carrier builder.
 */
package o

class TraceEventMapper : RecordMapper<ConfigInstance, TraceEvent, Value> {
    override fun apply(instance: ConfigInstance, event: TraceEvent): Value {
        // This offset is added to the start time below; for example, start 1000 and offset -20
        // give 980.
        val clockOffset = instance.clock().offset()
        val status = buildStatus(event = event)
        val config = build(instance = instance, event = event)
        val traceId = event.traceId().toIdString()
        val eventId = event.eventId().toIdString()
        val parentId = event.parentId().toIdString()
        return Value(
            traceId,
            eventId,
            parentId,
            event.resourceName(),
            event.operationName(),
            event.serviceName(),
            event.duration(),
            // the start time is shifted by the clock offset of the instance
            event.startTime() + clockOffset,
            if (event.failed()) 1L else 0L,
            status,
            config
        )
    }

    private fun buildStatus(event: TraceEvent): Value.Metrics {
        // 1 marks an event without a parent, otherwise no value
        val topLevel = if (event.parentId().toLong() == 0L) 1L else null
        return Value.Metrics(topLevel, event.numbers())
    }

    private fun build(instance: ConfigInstance, event: TraceEvent): Value.Meta {
        // Link details become the client connection. Rates and signal stay null when absent, while
        // kind is always turned into a string.
        val proxy = instance.link()
        val counters = buildCounters(proxy)
        val connection = Value.Connection(
            counters,
            proxy.upRate()?.toString(),
            proxy.downRate()?.toString(),
            proxy.signal()?.toString(),
            proxy.kind().toString()
        )
        val client = Value.Client(connection)
        val values = instance.values()
        // toMutableMap copies the extras, so later changes to the profile map leave the instance
        // values untouched.
        val profile = Value.Profile(
            values.key(),
            values.label(),
            values.detail(),
            values.extras().toMutableMap()
        )
        return Value.Meta(
            instance.source(),
            Value.Release(instance.release()),
            Value.Marker(),
            Value.Variant(instance.variant()),
            profile,
            client,
            event.tags()
        )
    }

    /**
     * This returns a carrier if the id or the name is present; for example, id 7 with no name
     * gives ("7", null). With neither present it returns null.
     */
    private fun buildCounters(proxy: LinkInfo): Value.Carrier? =
        if (proxy.linkId() != null || proxy.linkName() != null) {
            Value.Carrier(
                proxy.linkId()?.toString(),
                proxy.linkName()
            )
        } else {
            null
        }
}
